package com.brilanex.yutang.adapter;

import android.content.Context;

import com.brilanex.bean.AppInfo;

import java.util.List;

/**
 * 精品H5游戏横向列表: same cells as QualityAdapter. The strip's items carry no game id, only name,
 * icon and tag, so a tap opens nothing.
 */
public class QualityAdapter1 extends QualityAdapter {

    /**
     * An item in this strip has no game id, so onItemClick below is left empty.
     */
    public QualityAdapter1(List<AppInfo> list, Context context) {
        super(list, context);
        iconHost = ""; // this strip's answers send each icon as a full address
    }

    /**
     * Empty because no game id comes with the item, so there is no detail page to open.
     */
    @Override
    protected void onItemClick(AppInfo appInfo) {
    }
}

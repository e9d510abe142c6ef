package com.brilanex.yutang.adapter;

import android.content.Context;

import com.brilanex.bean.AppInfo;

import java.util.List;

/**
 * 微端游戏横向列表 of the H5 home page; same cells as QualityAdapter, a tap opens the game's detail
 * page.
 */
public class WeiduanAdapter extends QualityAdapter {

    /**
     * Only the icon host differs. Unlike QualityAdapter1, onItemClick is not overridden here, so a
     * tap behaves as in QualityAdapter.
     */
    public WeiduanAdapter(List<AppInfo> list, Context context) {
        super(list, context);
        iconHost = ""; // this strip's answers send each icon as a full address
    }
}

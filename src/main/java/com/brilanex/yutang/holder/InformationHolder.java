/*
 * Displays one InformationBean row. initView inflates the row, keeps its four widgets and tags the
 * view with the holder, and refreshView fills icon, title, time and game name from the bean. The
 * title colour comes from a locally stored copy of the same item, looked up by id through down().
 * A stored record with color true turns the title #8e8e8e; every other case uses #4f4f4f.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.GlideUtils;
import com.brilanex.bean.InformationBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseHolder;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class InformationHolder extends BaseHolder<InformationBean> {
    private ImageView information_icon;
    private TextView information_title, info_time;
    private TextView gamename;
    private InformationBean information;
    private DbManager db;

    @Override
    protected void refreshView(InformationBean info, int position, Activity mActivity) {
        // The database handle is fetched on the first refresh and reused for every later one.
        if (db == null) {
            db = DbUtils.getDB();
        }
        GlideUtils.GlideNoMemoryCache(mActivity, info.icon, information_icon, 10);
        information_title.setText(info.title);
        info_time.setText(info.time);
        gamename.setText(info.gamename);
        // A failed lookup leaves information null, so the title falls back to #4f4f4f.
        information = down(info);
        if (information != null && information.color) {
            information_title.setTextColor(Color.parseColor("#8e8e8e"));
        } else {
            information_title.setTextColor(Color.parseColor("#4f4f4f"));
        }
    }

    @Override
    protected View initView() {
        View view=LinearLayout.inflate(x.app(), R.layout.information_holder,null);
        information_icon = (ImageView) view.findViewById(R.id.information_icon);
        information_title = (TextView) view.findViewById(R.id.information_title);
        info_time = (TextView) view.findViewById(R.id.info_time);
        gamename = (TextView) view.findViewById(R.id.gamename);
        view.setTag(this);
        return view;
    }

    /**
     * Returns the stored bean with the same id if one exists, otherwise the passed bean unchanged;
     * a DbException makes it return null. It needs db, which refreshView sets first.
     */
    public InformationBean down(InformationBean information) {
        try {
            InformationBean informationdb = db.findById(InformationBean.class, information.id);
            if (informationdb != null) {
                information = informationdb;
            }
        } catch (DbException e) {
            e.printStackTrace();
            information = null;
        }
        return information;
    }
}

/*
 * Shows one shop item from a ShopBean. initView inflates the layout once and caches its four child
 * views. refreshView then fills in the name, icon and price each time the holder is rebound.
 * getUser returns the first stored UserInfo whose dl column equals 2, and it opens the database
 * the first time it is needed.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilanex.Tools.DbUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.bean.ShopBean;
import com.brilanex.bean.UserInfo;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseHolder;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class ShopHolder extends BaseHolder<ShopBean> {

    private ImageView tu;
    private TextView name;
    private TextView jifen;
    private TextView duihuan;
    protected Object user;
    private DbManager db;
    private Activity act;

    @Override
    protected void refreshView(ShopBean data, int position, Activity activity) {
        name.setText(this.data.name);
        Utils.Fill(tu, this.data.icon);
        jifen.setText(this.data.price);
    }

    @Override
    protected View initView() {
        // The layout is inflated with the application context and no parent, so the root view gets
        // no parent layout params from this call.
        View rootView = LinearLayout.inflate(x.app(), R.layout.holder_shop, null);
        tu = (ImageView) rootView.findViewById(R.id.tu);
        name = (TextView) rootView.findViewById(R.id.name);
        jifen = (TextView) rootView.findViewById(R.id.jifen);
        duihuan = (TextView) rootView.findViewById(R.id.duihuan);
        return rootView;
    }
    public UserInfo getUser() {
        UserInfo userInfo = null;
        // The DbManager is fetched on the first call and reused by every later call.
        if (db == null) {
            db = DbUtils.getDB();
        }
        try {
            userInfo = db.selector(UserInfo.class).where("dl", "=", 2).findFirst();

        } catch (DbException e) {
            e.printStackTrace();
        }
        return userInfo;
    }
}

/*
 * Shows a single string in the xiaohaoname text view of item_xiaohao. initView finds that view
 * once and tags the root view with the holder. refreshView sets the text, keeps the activity and
 * the string, and logs the value before and after setting it.
 */
package com.brilanex.yutang.holder;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseHolder;

import org.xutils.x;

public class XiaohaoHolder extends BaseHolder<String> {
    TextView xiaohao_name;
    private Activity activity;
    private String name;
    @Override
    protected void refreshView(String data, int position, Activity activity) {
        this.activity = activity;
        this.name = data;
        Log.e("holder中的name", data);
        xiaohao_name.setText(data);
        Log.e("holder中原本的值", (String) xiaohao_name.getText());
    }

    @Override
    protected View initView() {
        View rootView = LinearLayout.inflate(x.app(), R.layout.item_xiaohao, null);
        xiaohao_name = (TextView) rootView.findViewById(R.id.xiaohaoname);
        // The tag lets code that holds only the row view get back to its holder.
        rootView.setTag(this);
        return rootView;

    }
}

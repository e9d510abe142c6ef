/*
 * Lists the distinct games of one small account and hands the pick on. initView filters the
 * serializable list extra to rows whose xiaohao_account equals the xiaohaoname extra, keeping one
 * row per gameid. The item listener opens SelectSellServerActivity for the chosen game with
 * request code 1, and onActivityResult passes that screen's 666 result straight back to this
 * screen's caller.
 */
package com.brilanex.yutang.activity.four;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.Utils;
import com.brilanex.bean.XiaohaoBean;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 DESC 选择出售小号的游戏页面: the games the chosen small account plays, then its server.
 **/
public class SelectSellGameActivity extends BaseFragmentActivity {
    @BindView(R.id.tou1)
    ImageView tou1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.springview)
    SpringView springView;

    private String xiaohaoname;
    /**
     * Parallel to the names shown in the list: row position n is games.get(n).
     */
    private List<XiaohaoBean> games = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_sellgame);
        ButterKnife.bind(this);
        title.setText("选择游戏");
        back.setVisibility(View.VISIBLE);
        Utils.initActionBarPosition(this, tou1);
        xiaohaoname = getIntent().getStringExtra("xiaohaoname");
        List<XiaohaoBean> list = (List<XiaohaoBean>) getIntent().getSerializableExtra("list");
        // One row per game of this small account.
        List<String> names = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        // Example: rows (a, game 10), (a, game 10), (b, game 11) and (a, game 12) with xiaohaoname
        // a give two rows, games 10 and 12. A missing xiaohaoname extra matches no row.
        for (XiaohaoBean bean : list) {
            if (bean.xiaohao_account.equals(xiaohaoname) && !ids.contains(bean.gameid)) {
                ids.add(bean.gameid);
                games.add(bean);
                names.add(bean.gamename);
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_xiaohao, R.id.xiaohaoname, names));
        listView.setOnItemClickListener(onItemClickListener);
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(SelectSellGameActivity.this, SelectSellServerActivity.class);
            intent.putExtra("xiaohao", xiaohaoname);
            // gameid is sent as its decimal text; 12 becomes "12".
            intent.putExtra("gameid", games.get(position).gameid + "");
            startActivityForResult(intent, 1);
        }
    };

    /**
     * Hands the server picked (result 666, servername and serverid) back along with the game.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as leaving the server screen with back, keeps this screen open
        // so another game can be chosen.
        if (requestCode == 1 && resultCode == 666) {
            setResult(666, data);
            finish();
        }
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}

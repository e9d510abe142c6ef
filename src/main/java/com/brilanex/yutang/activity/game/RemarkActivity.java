/*
 * Lets the user post a comment on the game whose id arrives in the game_id extra. Submitting sends
 * the comment text, the game id and the logged-in user's token in one request, and the box is
 * cleared only when the reply comes back with what 1.
 */
package com.brilanex.yutang.activity.game;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilanex.Tools.ToastUtils;
import com.brilanex.Tools.Utils;
import com.brilanex.yutang.R;
import com.brilanex.yutang.base.BaseFragmentActivity;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

public class RemarkActivity extends BaseFragmentActivity {
    @BindView(R.id.status_bar)
    ImageView status_bar;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.remark)
    EditText remark;
    private String id;
    @Override
    public void initView() {
        setContentView(R.layout.activity_remark);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,status_bar);
        id=getIntent().getStringExtra("game_id");
    }
    @OnClick({R.id.back,R.id.submit})
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                String  game_remark= remark.getText().toString();
                // Only an exactly empty string is rejected, so text made only of spaces is still
                // sent.
                if (game_remark.equals("")){
                    ToastUtils.showToast("评论不能为空");
                }else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("comment",game_remark);
                    map.put("game_id",id);
                    // Reads the token through Utils.getLoginUser(), so the request depends on that
                    // user record and its token.
                    map.put("token",Utils.getLoginUser().token);
                    HttpCom.POST(vhandler, "https://games.example/app.php/comment/add_comment",map,false);
                }
                break;
        }
    }
    Handler vhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // The parsed result is not used; the box is cleared on what 1 alone, and any
                    // other code leaves the typed text in place.
                    HttpUtils.DNSPiNGLUN(msg.obj.toString());
                    remark.setText("");
                    break;
            }
        }
    };
}

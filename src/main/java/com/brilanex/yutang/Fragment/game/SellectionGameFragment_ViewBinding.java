/*
 * Binds the views of a game selection screen onto fields of a SellectionGameFragment and routes
 * taps on fourteen views to its onClick(View). The constructor runs once per layout: it looks up
 * every view by id in source, stores 28 of them in the target's fields and attaches a debounced
 * click listener to each of the fourteen tappable views. unbind() must be called once, after which
 * the target's fields, the listeners and the kept views are all cleared. A second unbind() throws.
 */
package com.brilanex.yutang.Fragment.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.liaoinstan.springview.widget.SpringView;
import com.stx.xhb.xbanner.XBanner;

/**
 * The type parameter lets a subclass of SellectionGameFragment reuse this binding, since only
 * fields and onClick declared on it are touched.
 */
public class SellectionGameFragment_ViewBinding<T extends SellectionGameFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind(). The null check in unbind() treats null as
     * "already cleared".
     */
    protected T target;
    /**
     * Each click view is kept here only so unbind() can remove its listener. The fragment has no
     * field for these views.
     */
    private View newGame0View;
    private View newGameid1View;
    private View newGameid2View;
    private View newGameid3View;
    private View inviteView;
    private View signView;
    private View taskView;
    private View ipMoreView;
    private View chuanqiMoreView;
    private View xianxiaMoreView;
    private View zhiyeMoreView;
    private View sanguoMoreView;
    private View huiheMoreView;
    private View recommendMoreView;

    /**
     * Lookups run in order, and the first id missing from source stops construction with an
     * exception. The quoted description in each call is what that exception names, so a maintainer
     * can tell which field or method lacked its view.
     */
    public SellectionGameFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType both requires the id to exist and casts the view to the given
        // class, so a layout that changes num0 to a non-TextView fails here rather than at first
        // use.
        target.num0 = finder.findRequiredViewAsType(source, R.id.num0, "field 'num0'", TextView.class);
        target.num1 = finder.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
        target.num2 = finder.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
        target.num3 = finder.findRequiredViewAsType(source, R.id.num3, "field 'num3'", TextView.class);
        target.num4 = finder.findRequiredViewAsType(source, R.id.num4, "field 'num4'", TextView.class);

        target.recommend_recommend_game_name = finder.findRequiredViewAsType(source, R.id.recommend_recommend_game_name, "field 'recommend_recommend_game_name'", TextView.class);
        target.recommend_discount = finder.findRequiredViewAsType(source, R.id.recommend_discount, "field 'recommend_discount'", TextView.class);
        target.recommend_describe = finder.findRequiredViewAsType(source, R.id.recommend_describe, "field 'recommend_describe'", TextView.class);
        target.recommend_icon = finder.findRequiredViewAsType(source, R.id.recommend_icon, "field 'recommend_icon'", ImageView.class);

        target.new_icon1 = finder.findRequiredViewAsType(source, R.id.new_icon1, "field 'new_icon1'", ImageView.class);
        target.new_icon2 = finder.findRequiredViewAsType(source, R.id.new_icon2, "field 'new_icon2'", ImageView.class);
        target.new_icon3 = finder.findRequiredViewAsType(source, R.id.new_icon3, "field 'new_icon3'", ImageView.class);
        target.new_gamename1 = finder.findRequiredViewAsType(source, R.id.new_gamename1, "field 'new_gamename1'", TextView.class);
        target.new_gamename2 = finder.findRequiredViewAsType(source, R.id.new_gamename2, "field 'new_gamename2'", TextView.class);
        target.new_gamename3 = finder.findRequiredViewAsType(source, R.id.new_gamename3, "field 'new_gamename3'", TextView.class);
        target.kaifu1 = finder.findRequiredViewAsType(source, R.id.kaifu1, "field 'kaifu1'", TextView.class);
        target.kaifu2 = finder.findRequiredViewAsType(source, R.id.kaifu2, "field 'kaifu2'", TextView.class);
        target.kaifu3 = finder.findRequiredViewAsType(source, R.id.kaifu3, "field 'kaifu3'", TextView.class);
        // The layout id is springview, all lowercase, while the field is springView. Renaming
        // either side needs this line changed to match.
        target.springView = finder.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
        // The field name mXBanner and the layout id xbanner differ in the same way, so both must
        // be kept in step here.
        target.mXBanner = finder.findRequiredViewAsType(source, R.id.xbanner, "field 'mXBanner'", XBanner.class);
        target.listview_ip = finder.findRequiredViewAsType(source, R.id.listview_ip, "field 'listview_ip'", ListView.class);
        target.listview_chuanqi = finder.findRequiredViewAsType(source, R.id.listview_chuanqi, "field 'listview_chuanqi'", ListView.class);
        target.listview_xianxia = finder.findRequiredViewAsType(source, R.id.listview_xianxia, "field 'listview_xianxia'", ListView.class);
        target.listview_zhiye = finder.findRequiredViewAsType(source, R.id.listview_zhiye, "field 'listview_zhiye'", ListView.class);
        target.listview_sanguo = finder.findRequiredViewAsType(source, R.id.listview_sanguo, "field 'listview_sanguo'", ListView.class);
        target.listview_huihe = finder.findRequiredViewAsType(source, R.id.listview_huihe, "field 'listview_huihe'", ListView.class);
        target.listview_recommend = finder.findRequiredViewAsType(source, R.id.listview_recommend, "field 'listview_recommend'", ListView.class);
        target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);

        // findRequiredView is used without a cast because only setOnClickListener, which every
        // View has, is needed for these tappable views.
        View view = finder.findRequiredView(source, R.id.new_game0, "method 'onClick'");
        newGame0View = view;
        // A debounced listener drops a second tap that arrives before the first one has been
        // handled, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All fourteen listeners call the same method and pass the tapped view, so onClick
                // has to tell the source apart by p0's id.
                target.onClick(p0);
            }
        });

        // The local view variable is reused for each click view. Its value is copied to a field
        // first so unbind() can still reach the earlier views.
        view = finder.findRequiredView(source, R.id.new_gameid1, "method 'onClick'");
        newGameid1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.new_gameid2, "method 'onClick'");
        newGameid2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.new_gameid3, "method 'onClick'");
        newGameid3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The invite, sign and task views follow the same pattern as the new-game views: they are
        // required, remembered and sent to onClick.
        view = finder.findRequiredView(source, R.id.invite, "method 'onClick'");
        inviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.sign, "method 'onClick'");
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.task, "method 'onClick'");
        taskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The seven *_more views pair by name with the seven listview_* fields bound above. Each
        // tap still reaches the single onClick(View).
        view = finder.findRequiredView(source, R.id.ip_more, "method 'onClick'");
        ipMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.chuanqi_more, "method 'onClick'");
        chuanqiMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.xianxia_more, "method 'onClick'");
        xianxiaMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.zhiye_more, "method 'onClick'");
        zhiyeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.sanguo_more, "method 'onClick'");
        sanguoMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.huihe_more, "method 'onClick'");
        huiheMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // recommend_more is the last click binding. Any new clickable id needs a field above, a
        // block here and a matching pair of lines in unbind().
        view = finder.findRequiredView(source, R.id.recommend_more, "method 'onClick'");
        recommendMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases everything the constructor set up, so the fragment stops pointing at views of a
     * layout that is being destroyed.
     */
    @Override
    public void unbind() {
        // The field is copied to a local variable so it can be nulled at the end while the fields
        // are still being cleared through the local copy.
        T target = this.target;
        // A second call finds target already null and throws, which makes double unbinding fail
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each of the 28 fields set in the constructor is nulled. Any field added to the
        // constructor has to be added here too, or the fragment keeps that view.
        target.num0 = null;
        target.num1 = null;
        target.num2 = null;
        target.num3 = null;
        target.num4 = null;
        target.recommend_recommend_game_name = null;
        target.recommend_discount = null;
        target.recommend_describe = null;
        target.recommend_icon = null;
        target.new_icon1 = null;
        target.new_icon2 = null;
        target.new_icon3 = null;
        target.new_gamename1 = null;
        target.new_gamename2 = null;
        target.new_gamename3 = null;
        target.kaifu1 = null;
        target.kaifu2 = null;
        target.kaifu3 = null;
        target.springView = null;
        target.mXBanner = null;
        target.listview_ip = null;
        target.listview_chuanqi = null;
        target.listview_xianxia = null;
        target.listview_zhiye = null;
        target.listview_sanguo = null;
        target.listview_huihe = null;
        target.listview_recommend = null;
        target.content = null;
        // The listener is removed before the field is nulled because the anonymous listener
        // captures target. Leaving it on the view would keep the fragment reachable through the
        // view.
        newGame0View.setOnClickListener(null);

        newGame0View = null;
        newGameid1View.setOnClickListener(null);

        newGameid1View = null;
        newGameid2View.setOnClickListener(null);

        newGameid2View = null;
        newGameid3View.setOnClickListener(null);

        newGameid3View = null;
        inviteView.setOnClickListener(null);

        inviteView = null;
        signView.setOnClickListener(null);

        signView = null;
        taskView.setOnClickListener(null);

        taskView = null;
        ipMoreView.setOnClickListener(null);

        ipMoreView = null;
        chuanqiMoreView.setOnClickListener(null);

        chuanqiMoreView = null;
        xianxiaMoreView.setOnClickListener(null);

        xianxiaMoreView = null;
        zhiyeMoreView.setOnClickListener(null);

        zhiyeMoreView = null;
        sanguoMoreView.setOnClickListener(null);

        sanguoMoreView = null;
        huiheMoreView.setOnClickListener(null);

        huiheMoreView = null;
        recommendMoreView.setOnClickListener(null);

        recommendMoreView = null;

        // target is cleared last, after every field and listener, so the null check above reflects
        // a fully completed unbind.
        this.target = null;
    }
}

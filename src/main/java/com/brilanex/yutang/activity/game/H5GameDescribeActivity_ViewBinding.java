/*
 * Binds H5GameDescribeActivity's detail screen by filling thirteen view fields by id. Eight
 * tappable views (back, download record, comment, coupon, gift, open server, collect, down) get
 * debounced listeners that all call onClick(View) with the tapped view. Unlike the
 * GameDescribeActivity binding, the download record here is a click target only, with no field,
 * and there is no progress bar or download label. unbind() clears fields, then listeners, then the
 * target, and throws if repeated.
 */
package com.brilanex.yutang.activity.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;

/**
 * T lets the same binding run for subclasses of H5GameDescribeActivity; target is non-null from
 * construction until unbind().
 */
public class H5GameDescribeActivity_ViewBinding<T extends H5GameDescribeActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can remove the listeners; none of these eight views has a field on the
   * activity.
   */
  private View viewback;
  private View viewdownload_record;
  private View viewcomment;
  private View viewcoupon;
  private View viewgame_gift;
  private View viewopen_server;
  private View viewcollect;
  private View viewdown;

  public H5GameDescribeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // All thirteen lookups are required, so a missing id, or a view of another type, throws with
    // the quoted field name.
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", ImageView.class);
    target.collect_img = finder.findRequiredViewAsType(source, R.id.collect_img, "field 'collect_img'", ImageView.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.discount = finder.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.game_name = finder.findRequiredViewAsType(source, R.id.game_name, "field 'game_name'", TextView.class);
    target.person_num = finder.findRequiredViewAsType(source, R.id.person_num, "field 'person_num'", TextView.class);
    target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.size = finder.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.activity_text = finder.findRequiredViewAsType(source, R.id.activity_text, "field 'activity_text'", TextView.class);
    target.game_describe = finder.findRequiredViewAsType(source, R.id.game_describe, "field 'game_describe'", TextView.class);
    target.gameInfoImagesLayout = finder.findRequiredViewAsType(source, R.id.gameInfo_ImagesLayout, "field 'gameInfoImagesLayout'", LinearLayout.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.loadmore = finder.findRequiredViewAsType(source, R.id.loadmore, "field 'loadmore'", TextView.class);
    // Back is wired first, then the other seven; the order matches the declaration of the listener
    // fields above.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    viewback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick gets p0, the tapped view, and selects the action by its id.
        target.onClick(p0);
      }
    });
    // download_record is looked up only for its click, with no type check, so any view type at
    // this id is accepted.
    view = finder.findRequiredView(source, R.id.download_record, "method 'onClick'");
    viewdownload_record = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment, "method 'onClick'");
    viewcomment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coupon, "method 'onClick'");
    viewcoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.game_gift, "method 'onClick'");
    viewgame_gift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.open_server, "method 'onClick'");
    viewopen_server = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collect, "method 'onClick'");
    viewcollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.down, "method 'onClick'");
    viewdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same method, so adding a clickable view means adding
        // its id to onClick's branching as well.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the thirteen bound fields are cleared here; the click-only views are handled through
    // this binding's own fields below.
    target.status_bar = null;
    target.collect_img = null;
    target.icon = null;
    target.discount = null;
    target.game_name = null;
    target.person_num = null;
    target.type = null;
    target.size = null;
    target.activity_text = null;
    target.game_describe = null;
    target.gameInfoImagesLayout = null;
    target.listView = null;
    target.loadmore = null;

    // Each anonymous listener holds target; removing them keeps the views from holding the
    // activity after unbinding.
    viewback.setOnClickListener(null);
    viewback = null;
    viewdownload_record.setOnClickListener(null);
    viewdownload_record = null;
    viewcomment.setOnClickListener(null);
    viewcomment = null;
    viewcoupon.setOnClickListener(null);
    viewcoupon = null;
    viewgame_gift.setOnClickListener(null);
    viewgame_gift = null;
    viewopen_server.setOnClickListener(null);
    viewopen_server = null;
    viewcollect.setOnClickListener(null);
    viewcollect = null;
    viewdown.setOnClickListener(null);
    viewdown = null;

    this.target = null;
  }
}

/*
 * Connects DealFragment's fifteen view fields to views found by id in the source, and routes
 * clicks on eight of them to the fragment's onClick. Each clickable view is fetched once, cast
 * into its field, kept in a private field, and given a DebouncingOnClickListener that forwards to
 * target.onClick. unbind reverses all of this. It nulls the fifteen fields, removes the eight
 * listeners, drops the kept views and clears target, so it may run only once.
 */
package com.brilanex.yutang.Fragment.deal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.brilanex.yutang.R;
import com.liaoinstan.springview.widget.SpringView;

public class DealFragment_ViewBinding<T extends DealFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it; the other seven View fields below
   * serve the same purpose.
   */
  private View dealnotifyView;

  private View dealDynamicView;

  private View dealSellView;

  private View dealRecordView;

  private View dealContactView;

  private View newDealView;

  private View priceView;

  private View gameSearchView;

  public DealFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view across its lookup, its cast and its listener.
    View view;
    target.tou1 = finder.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws if the id is absent; the text names both the field and the click
    // method for that error.
    view = finder.findRequiredView(source, R.id.dealnotify, "field 'dealnotify' and method 'onClick'");
    // castView throws if the found view is not a TextView, so the field and the listener always
    // share one view.
    target.dealnotify = finder.castView(view, R.id.dealnotify, "field 'dealnotify'", TextView.class);
    dealnotifyView = view;
    // DebouncingOnClickListener ignores clicks on any of these views that arrive before a runnable
    // it posts to the main thread re-enables clicking, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onClick picks the action from its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.deal_dynamic, "field 'deal_dynamic' and method 'onClick'");
    target.deal_dynamic = finder.castView(view, R.id.deal_dynamic, "field 'deal_dynamic'", LinearLayout.class);
    dealDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.deal_sell, "field 'deal_sell' and method 'onClick'");
    target.deal_sell = finder.castView(view, R.id.deal_sell, "field 'deal_sell'", LinearLayout.class);
    dealSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.deal_record, "field 'deal_record' and method 'onClick'");
    target.deal_record = finder.castView(view, R.id.deal_record, "field 'deal_record'", LinearLayout.class);
    dealRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.deal_contact, "field 'deal_contact' and method 'onClick'");
    target.deal_contact = finder.castView(view, R.id.deal_contact, "field 'deal_contact'", LinearLayout.class);
    dealContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.relativeLayout_list = finder.findRequiredViewAsType(source, R.id.relativeLayout_list, "field 'relativeLayout_list'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.new_deal, "field 'new_deal' and method 'onClick'");
    target.new_deal = finder.castView(view, R.id.new_deal, "field 'new_deal'", TextView.class);
    newDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.price, "field 'price' and method 'onClick'");
    target.price = finder.castView(view, R.id.price, "field 'price'", TextView.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.up = finder.findRequiredViewAsType(source, R.id.up, "field 'up'", TextView.class);
    target.down = finder.findRequiredViewAsType(source, R.id.down, "field 'down'", TextView.class);
    target.springView = finder.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    view = finder.findRequiredView(source, R.id.game_search, "field 'game_search' and method 'onClick'");
    target.game_search = finder.castView(view, R.id.game_search, "field 'game_search'", TextView.class);
    gameSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the views.
    target.tou1 = null;
    target.title = null;
    target.dealnotify = null;
    target.deal_dynamic = null;
    target.deal_sell = null;
    target.deal_record = null;
    target.deal_contact = null;
    target.relativeLayout_list = null;
    target.new_deal = null;
    target.price = null;
    target.up = null;
    target.down = null;
    target.springView = null;
    target.listView = null;
    target.game_search = null;

    // Each listener is detached before its kept view is dropped; the listeners refer to target, so
    // this cuts the views' link back to the fragment.
    dealnotifyView.setOnClickListener(null);
    dealnotifyView = null;
    dealDynamicView.setOnClickListener(null);
    dealDynamicView = null;
    dealSellView.setOnClickListener(null);
    dealSellView = null;
    dealRecordView.setOnClickListener(null);
    dealRecordView = null;
    dealContactView.setOnClickListener(null);
    dealContactView = null;
    newDealView.setOnClickListener(null);
    newDealView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    gameSearchView.setOnClickListener(null);
    gameSearchView = null;

    this.target = null;
  }
}

package com.brilanex.yutang.base;

import android.app.Activity;
import android.view.View;

/**
 * A list row: builds its view once and shows each item handed to it.
 */
public abstract class BaseHolder<T> {

    protected T data;
    private final View contentView;

    public BaseHolder() {
        // initView runs from this superclass constructor, before the subclass's own field
        // initialisers. It must not rely on them.
        contentView = initView();
        // Adapters find the holder again through this tag when a row is recycled.
        contentView.setTag(this);
    }

    protected abstract View initView();

    protected abstract void refreshView(T data, int position, Activity activity);

    public void setData(T data, int position, Activity activity) {
        this.data = data;
        refreshView(data, position, activity);
    }

    public View getContentView() {
        return contentView;
    }
}

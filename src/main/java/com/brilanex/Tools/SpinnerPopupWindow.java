/*
 * Shows a drop-down list in a PopupWindow and reports the tapped row's position to an
 * IOnItemClickListener. The constructor inflates the layout and wires the handlers through init.
 * Callers then supply rows with setAdapter and a callback with setItemListener. Tapping a row or
 * the transparent area dismisses the popup.
 */
package com.brilanex.Tools;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilanex.h5.R;
import com.brilanex.yutang.adapter.SpinnerAdapter;

public class SpinnerPopupWindow extends PopupWindow{

	private Context context;
	private IOnItemClickListener listener;
	private SpinnerAdapter adapter;
	private ListView listView;
	private LinearLayout transparent;
	private TextView textView;
	
	public SpinnerPopupWindow (Context context) {
		this.context = context;
		// Field initialisers run before this constructor body, so both click handlers already
		// exist when init attaches them.
		init();
	}
	/**
	 * 设置适配器
	 */
	public void setAdapter(SpinnerAdapter adapter){
		this.adapter = adapter;
		// listView is created by init during construction, so this works on any constructed
		// instance.
		listView.setAdapter(adapter);
	}
	
	/**
	 * 设置条目的监听事件
	 */
	public void setItemListener(IOnItemClickListener listener){
		this.listener = listener;
	}
	
	public void init(){
		View view = LayoutInflater.from(context).inflate(R.layout.spiner_window_layout, null);
		setContentView(view);
		// This logs the height before it is set to WRAP_CONTENT below.
		Log.e("PopupWindow中的高度",getHeight()+"");
		// Both sizes wrap the content, so the popup takes the size the inflated layout measures.
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		listView = (ListView) view.findViewById(R.id.listview);
		listView.setOnItemClickListener(onItemClickListener);
		transparent = (LinearLayout) view.findViewById(R.id.transparent);
		// A tap on the transparent area only closes the popup.
		transparent.setOnClickListener(onClickListener);
	}
	
	 private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
	            // Every tap on a row closes the popup; with no listener set, closing is all that
	            // happens.
	            dismiss();

	            if (listener!=null){
	                // The position is the row index in the list, counted from 0.
	                listener.onItemClick(position);
	                dismiss();
	            }
	        }
	    };
	    
	    private View.OnClickListener onClickListener =new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				
			}
		};

}

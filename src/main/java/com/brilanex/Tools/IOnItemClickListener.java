/*
 * A callback for a tapped list item, given the item's position.
 */
package com.brilanex.Tools;

public interface IOnItemClickListener {
	public void onItemClick(int position);
}

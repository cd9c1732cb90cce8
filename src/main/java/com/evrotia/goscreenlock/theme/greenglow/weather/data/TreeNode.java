/*
 * Node holding a name, expanded and derived flags, and a raw item list. The copy constructor
 * builds a derived node from another node's items.
 */
package com.evrotia.goscreenlock.theme.greenglow.weather.data;

import java.util.ArrayList;

public final class TreeNode {

	private TreeNode parent = null;
	private boolean expanded = false;
	private boolean derived = false;
	private String name = null;
	private ArrayList items = new ArrayList();

	public final TreeNode getParent() {
		return parent;
	}

	public final ArrayList getItems() {
		if (items == null)
			items = new ArrayList();
		return items;
	}

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final boolean isExpanded() {
		return expanded;
	}

	public final void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public final boolean isDerived() {
		return derived;
	}

	public TreeNode() {
	}

	// Copies the items of the given node into a new derived node
	public TreeNode(TreeNode list) {
		derived = true;
		if (list != null) {
			// Copies references, not the CityInfo objects, so both nodes share the same cities.
			// Any item that is not a CityInfo throws ClassCastException. A null argument gives an
			// empty derived node, whose parent and name are both null.
			for (CityInfo city : (ArrayList<CityInfo>) list.getItems()) {
				items.add(city);
			}
		}

	}
}

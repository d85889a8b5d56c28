/*
 * Declares what a drawer entry exposes: type, id, state flags, icon and label.
 */
package com.lanmenix.librarytests;

public interface NavDrawerItem {
    int getType();
    long getId();
    boolean isEnabled();
    boolean isExpanded();
    int getIcon();
    String getLabel();
}

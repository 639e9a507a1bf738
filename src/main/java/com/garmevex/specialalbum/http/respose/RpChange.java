package com.garmevex.specialalbum.http.respose;

/**
 * One launcher icon choice of ChangeIconAc: its name, the activity-alias it enables, its icon and
 * whether it is selected.
 */
public class RpChange {

    private String name;

    private String componentName;

    private int iconId;

    private boolean mSelect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public boolean getMSelect() {
        return mSelect;
    }

    public void setMSelect(boolean mSelect) {
        this.mSelect = mSelect;
    }
}

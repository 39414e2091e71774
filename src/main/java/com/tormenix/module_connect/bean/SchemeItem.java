/*
 * Describes one selectable entry as a Serializable bean: a name, icon and category, two int codes,
 * a list of Integer link modes, an enableNew flag, and one Display that carries its screen texts.
 * Accessors only store and return fields, so the ints start at 0, enableNew at false and
 * references at null.
 */
package com.tormenix.module_connect.bean;

import java.io.Serializable;
import java.util.List;

public class SchemeItem implements Serializable {

   private String name;
   private int capability;
   private String icon;
   /**
    * setLinkModes keeps the caller's list rather than a copy, so later changes to that list show
    * through getLinkModes. A null list is stored as given.
    */
   private List<Integer> linkModes;
   private int attribute;
   private Display display;
    private String category;

    public void setCapability(int capability) {
        this.capability = capability;
    }


    public int getCapability() {
        return capability;
    }


    public boolean getEnableNew() {
        return enableNew;
    }


    /**
     * Although it is declared between methods, this is an ordinary instance field, read by
     * getEnableNew with a get prefix rather than is.
     */
    private boolean enableNew;
    public void setEnableNew(boolean enableNew) {
        this.enableNew = enableNew;
    }

    public void setDisplay(Display display) {
        this.display = display;
    }

    public Display getDisplay() {
        return display;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setLinkModes(List<Integer> linkModes) {
        this.linkModes = linkModes;
    }

    public List<Integer> getLinkModes() {
        return linkModes;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}

/*
 * Carries one flag, addSuccuss, telling whether an add operation succeeded; it stays false until
 * set.
 */
package com.tormenix.dev_manager.ts.boold.bean;

public class EventBooldAddBean {

    boolean addSuccuss ;

    public boolean isAddSuccuss() {
        return addSuccuss;
    }

    public void setAddSuccuss(boolean addSuccuss) {
        this.addSuccuss = addSuccuss;
    }
}

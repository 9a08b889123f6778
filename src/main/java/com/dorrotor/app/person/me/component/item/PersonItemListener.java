package com.dorrotor.app.person.me.component.item;

/**
 * A tap on an entry row of the me page.
 */
public interface PersonItemListener {

    void clickItem();
}

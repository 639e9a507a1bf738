/*
 * Process-wide observable that broadcasts the string event names declared below to its registered
 * observers; TokenUtils posts Login_Success after storing a new token.
 */
package com.garmevex.specialalbum.util;

import java.util.Observable;

public class MyObservable extends Observable {

    private static volatile MyObservable myObservable;

    /**
     * Double-checked locking; the volatile field makes the built instance visible to other
     * threads.
     */
    public static MyObservable getInstance(){
        if (myObservable == null) {
            synchronized (MyObservable.class) {
                if (myObservable == null){
                    myObservable = new MyObservable();
                }
            }
        }
        return myObservable;
    }
    
    public  void postMessage(String  message) {
        // notifyObservers does nothing unless the changed flag is set, so setChanged must come
        // first.
        setChanged();
        notifyObservers(message);
    }

    public static final String Login_Success  = "Login_Success";
    public static final String Cancel_Account = "Cancel_Account";
    public static final String Exit_Account   = "Exit_Account";
    public static final String Token_Invalid  = "Token_Invalid";
    public static final String Pay_State      = "Pay_State";
}

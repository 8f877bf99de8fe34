/*
 * Carries an int index, fixed at construction and read back through getIndex.
 */
package com.zenroro.families.events;

public class PaySuccessEvent {
    private int index;

    public PaySuccessEvent(int index){
        this.index = index;
    }

    public int getIndex(){
        return index;
    }
}

/*
 * Holds one name string passed in through the constructor.
 */
package com.minelio.szy.event;

public class GetCityEvent {
    public String name;

    public GetCityEvent(String name) {
        this.name = name;
    }
}

/*
 * Serializable pair of int fields, province and tagsId, set directly.
 */
package com.minelio.szy.event;

import java.io.Serializable;

public class FilterEvent implements Serializable {
    public int province;

    public int tagsId;
}

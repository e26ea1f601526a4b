/*
 * Has no fields or methods, so it carries no data beyond its type.
 */
package com.minelio.szy.event;

public class ThemeDetailEvent {

}

/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.jalmeto.mersal.events;

public class OpenMenue {
}

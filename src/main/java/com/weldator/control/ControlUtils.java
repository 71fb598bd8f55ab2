/*
 * Declares an empty, final class with no members.
 */
package com.weldator.control;

public final class ControlUtils {
}

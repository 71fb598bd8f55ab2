/*
 * Stand-in for Meizu's DLNA device record (com.meizu.media.common.utils.DlnaDevice), which ships
 * inside Meizu's player. The app only names the type in a listener callback.
 */
package com.meizu.media.common.utils;

public class DlnaDevice {
}

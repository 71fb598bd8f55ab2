package com.weldator.control.music;

/**
 * A BroadcastController: the player's broadcasts of getActions() go to handleBroadcast while
 * attached.
 */
public abstract class ExtendedBroadcastController extends BroadcastController {
}

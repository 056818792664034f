package com.syvotix.apps.mschool.mspokenvideos.openclass;

import com.syvotix.classtool.pkg.activity.AlbumDetailActivity;

/**
 * The detail of an album the user unlocked, opened by name from the unlocked list with the same
 * bundle (LID, KEY_Room) as the album detail it is.
 */
public class ADetailsOpenCsLockOr extends AlbumDetailActivity {
}

/*
 * Builds and maintains a horizontally scrolling row of app shortcuts, each stored as a
 * "package@activityClass" string and followed by add entries. On attach, layoutChildren reloads
 * the saved shortcuts from ShortcutManager, fills them once with detected defaults when the list
 * is empty, and inflates one item view per entry, keeping per-item state in an ItemTag stored as
 * the view's tag. Icons come either from drawable resources or from each activity's own icon, in
 * two looks switched by setIosStyle and setColorIconStyle. Taps start the activity and long
 * presses open its app details screen, going through UnlockActivity while the keyguard restricts
 * input.
 */
package com.weldator.control.view;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weldator.activity.AppSettingsActivity;
import com.weldator.activity.ShortcutManager;
import com.weldator.activity.UnlockActivity;
import com.weldator.control.ControlPanel;
import com.weldator.control.ControlSettings;
import com.weldator.control.app.GuideActivity;
import com.weldator.control.app.R;
import com.weldator.util.AnalyticsUtil;
import com.weldator.util.BitmapUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScrollBottomLine extends HorizontalScrollLine implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Candidate activities for each default role, written in the same package@class form as
     * shortcuts; findInstalledComponent returns the first one listed that ShortcutManager reports
     * installed, before falling back to a launcher query.
     */
    private static final String[] clockActivities               = {"com.htc.android.worldclock@com.htc.android.worldclock.WorldClockTabControl",
                                                                   "com.android.deskclock@com.android.deskclock.AlarmClock",
                                                                   "com.google.android.deskclock@com.android.deskclock.DeskClock",
                                                                   "com.motorola.blur.alarmclock@com.motorola.blur.alarmclock.AlarmClock",
                                                                   "com.sec.android.app.clockpackage@com.sec.android.app.clockpackage.ClockPackage",
                                                                   "com.android.alarmclock@com.android.alarmclock.AlarmClock",
                                                                   "com.sonyericsson.organizer@com.sonyericsson.organizer.Organizer",
                                                                   "com.lenovomobile.deskclock@com.lenovomobile.clock.Clock",
                                                                   "com.android.deskclock@com.android.deskclock.DeskClockTabActivity"};
    private static final String[] calculatorActivities          = {"com.android.calculator2@com.android.calculator2.Calculator",
                                                                   "com.sec.android.app.popupcalculator@com.sec.android.app.popupcalculator.Calculator"};
    private static final String[] cameraActivities              = {"com.android.camera@com.android.camera.Camera",
                                                                   "com.android.camera2@com.android.camera.CameraLauncher"};
    private static final String[] settingsActivities            = {"com.android.settings@com.android.settings.Settings",
                                                                   "com.android.settings@com.android.settings.MiuiSettings"};
    /**
     * Static, so the defaults are offered at most once per process: layoutChildren clears it on
     * its first rebuild whether or not the saved list was empty.
     */
    private static boolean sNeedsDefaultItems = true;
    /**
     * Static and set by every constructor: true when the app's lock screen is enabled but not
     * secure, in which case taps launch directly even while the keyguard restricts input.
     */
    private static boolean sSkipUnlock = false;
    private final String ddzComponent = "com.weldator.game.ddz@com.weldator.game.ddz.MainActivity";
    /**
     * Only the class part here; the constructor prepends the app's package name, so these match
     * the package@class form that split("@") expects.
     */
    private String guideComponent = "@" + GuideActivity.class.getName();
    private String addComponent = "@" + AppSettingsActivity.class.getName();
    private String qqComponent = "com.tencent.mobileqq@com.tencent.mobileqq.activity.SplashActivity";
    /**
     * Resolved by animateBack; null when no match was found, which makes the equals checks in
     * getIconResource pass over that role.
     */
    private String clockComponent;
    private String calculatorComponent;
    private String cameraComponent;
    private String settingsComponent;
    ControlPanel controlPanel;
    /**
     * Selects between the _ios and plain drawables and icon bitmaps; defaults to the iOS look.
     */
    private boolean iosStyle = true;
    private boolean colorIconStyle = false;
    /**
     * Set by setColorIconStyle when the style changes, forcing the next layoutChildren to rebuild
     * even when the shortcut list is unchanged.
     */
    private boolean needsRefresh = false;
    PackageManager packageManager;
    ShortcutManager shortcutManager;
    /**
     * Entries currently laid out, in the same order as the children of content, which setIosStyle
     * relies on to pair child i with entry i.
     */
    private List<String> shownItems;
    private List<String> defaultEntries;
    private KeyguardManager keyguardManager;
    /**
     * Shared placeholder icons given to every item before its own icon loads; layoutChildren
     * compares by reference so these are never recycled along with a removed item.
     */
    private Bitmap defaultIconBitmap;
    private Bitmap iosIconBitmap;

    private BroadcastReceiver receiver = new BottomLineReceiver(this);

    public ScrollBottomLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        sSkipUnlock = ControlSettings.getInstance().isLockScreenEnabled() && !ControlSettings.getInstance().isLockScreenSecure();
        guideComponent = context.getPackageName() + guideComponent;
        addComponent = context.getPackageName() + addComponent;
        packageManager = context.getPackageManager();
        shownItems = new ArrayList<String>();
        shortcutManager = ShortcutManager.getInstance(context);
        // The plain placeholder is built from the resource first, and the iOS placeholder is then
        // derived from it.
        defaultIconBitmap = BitmapUtil.createIcon(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.default_icon_ios));
        iosIconBitmap = BitmapUtil.createIosIcon(defaultIconBitmap);

        // Runs last because it needs shortcutManager and packageManager, both assigned above.
        animateBack();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // The row is laid out before the receiver is registered; any exception from layout or
            // registration is swallowed, which can leave the row unbuilt.
            layoutChildren();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.weldator.control.ACTION_BOTTOM_BOTTONS_CHANGED");
            intentFilter.addAction("com.weldator.control.ACTION_RELYOUT_BOTTOM_BOTTONS");
            intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            context.registerReceiver(receiver, intentFilter);
            // Package broadcasts carry a package: URI, which only a filter with that scheme matches.
            IntentFilter packageFilter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
            packageFilter.addDataScheme("package");
            context.registerReceiver(receiver, packageFilter);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Unregistering removes both filters registered for this receiver; the catch absorbs
            // the exception thrown when it was never registered, for instance if
            // onAttachedToWindow failed first.
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    // Collects the default shortcut components shown when the user has none configured
    private void animateBack() {
        // The list is reused and cleared, so calling this again rebuilds the defaults from
        // scratch.
        if (defaultEntries == null) {
            defaultEntries = new ArrayList<String>();
        } else {
            defaultEntries.clear();
        }
        // Default order is clock, calculator, then ddz if installed or else camera, then settings,
        // guide, and qq only if installed; roles with no match are left out.
        clockComponent = findInstalledComponent(Intent.ACTION_MAIN, clockActivities, "clock");
        if (clockComponent != null) {
            defaultEntries.add(clockComponent);
        }
        calculatorComponent = findInstalledComponent(Intent.ACTION_MAIN, calculatorActivities, "calculator");
        if (calculatorComponent != null) {
            defaultEntries.add(calculatorComponent);
        }
        if (shortcutManager.isInstalled(ddzComponent)) { // if ddz is installed, add ddz on bottom line
            defaultEntries.add(ddzComponent);
        } else { // if not add camera
            // cameraComponent is only resolved here, so when ddz is installed it keeps its earlier
            // value (null on the first call) and no camera drawable is matched.
            cameraComponent = findInstalledComponent(Intent.ACTION_MAIN, cameraActivities, "camera");
            if (cameraComponent != null) {
                defaultEntries.add(cameraComponent);
            }
        }
        // Settings is looked up with the settings action instead of ACTION_MAIN.
        settingsComponent = findInstalledComponent(Settings.ACTION_SETTINGS, settingsActivities, "settings");
        if (settingsComponent != null) {
            defaultEntries.add(settingsComponent);
        }
        // The guide entry is always added, so the default list is never empty.
        defaultEntries.add(guideComponent);
        if (shortcutManager.isInstalled(qqComponent)) {
            defaultEntries.add(qqComponent);
        }
    }

    /**
     * Maps a shortcut to its built-in drawable by exact string match; anything unmatched falls
     * back to the plain add drawable. componentName must be non-null because the later branches
     * call equals on it. Example: the detected calculator with ios true gives
     * cp_btn_calculator_ios.
     */
    private int getIconResource(String componentName, boolean ios) {
        int resource = R.drawable.cp_btn_add;
        if (addComponent.equals(componentName)) {
            resource = ios ? R.drawable.cp_btn_add_ios : R.drawable.cp_btn_add;
        } else if (guideComponent.equals(componentName)) {
            resource = ios ? R.drawable.cp_btn_ioscc_ios : R.drawable.cp_btn_ioscc;
        } else if (componentName.equals(cameraComponent)) {
            resource = ios ? R.drawable.cp_btn_camera_ios : R.drawable.cp_btn_camera;
        } else if (componentName.equals(calculatorComponent)) {
            resource = ios ? R.drawable.cp_btn_calculator_ios : R.drawable.cp_btn_calculator;
        } else if (componentName.equals(clockComponent)) {
            resource = ios ? R.drawable.cp_btn_clock_ios : R.drawable.cp_btn_clock;
        } else if (componentName.equals(settingsComponent)) {
            resource = ios ? R.drawable.cp_btn_setting_ios : R.drawable.cp_btn_setting;
        } else if (componentName.equals(ddzComponent)) {
            resource = ios ? R.drawable.cp_btn_ddz_ios : R.drawable.cp_btn_ddz;
        } else if (componentName.equals(qqComponent)) {
            resource = ios ? R.drawable.cp_btn_qq_ios : R.drawable.cp_btn_qq;
        }
        return resource;
    }

    @Override
    public void layoutChildren() {
        // Reloads from storage each time, so shortcuts saved elsewhere are picked up.
        shortcutManager.reload();
        ArrayList<String> quickEntries = shortcutManager.getShortcuts();

        // quickItemsChanged ends true only when the shown list equals the saved shortcuts followed
        // by exactly one add entry. Example: shown [A, B, add] against saved [A, B] gives true and
        // the rebuild is skipped; if padding made it [A, B, add, add, add], sizes 5 and 3 differ,
        // it stays false and the row is rebuilt.
        boolean quickItemsChanged = false;
        if (shownItems != null && shownItems.size() != 0) {
            if (shownItems.size() == (quickEntries.size() + 1)) { // plus add button
                quickItemsChanged = true;
                for (int i = 0; i < quickEntries.size(); i++) {
                    if (!shownItems.get(i).equals(quickEntries.get(i))) {
                        quickItemsChanged = false;
                        break;
                    }
                }
            }
        }
        if (!quickItemsChanged || needsRefresh) {
            needsRefresh = false;
            if (sNeedsDefaultItems) {
                sNeedsDefaultItems = false;
                // Defaults go into the saved shortcuts only when the user has none, and save
                // persists them so later reloads return them.
                if (quickEntries.size() == 0) {
                    for (int i = 0; i < defaultEntries.size(); i++) {
                        quickEntries.add(defaultEntries.get(i));
                    }
                    shortcutManager.save();
                }
            }

            shownItems.clear();
            for (int i = 0; i < quickEntries.size(); i++) {
                shownItems.add(quickEntries.get(i));
            }
            // One add entry always follows the shortcuts, and more are appended until the row has
            // pageCount slots. Example: pageCount 5 with two shortcuts gives two shortcuts and
            // three add entries.
            shownItems.add(addComponent);
            while (shownItems.size() < pageCount) {
                shownItems.add(addComponent);
            }

            // The first child is the container for the item views; when it is absent the lists are
            // still updated but no views change, and super.layoutChildren still runs.
            content = (ViewGroup) getChildAt(0);
            if (content != null) {
                // Children are removed from the last one first. Outside the colour icon style,
                // items with resourceIcon set only hold shared or resource images, so their
                // bitmaps are left alone; in it they may hold their own scaled icons. The catch
                // also covers children whose tag is not an ItemTag.
                while (content.getChildCount() > 0) {
                    View view = content.getChildAt(content.getChildCount() - 1);
                    content.removeView(view);
                    try {
                        ItemTag it = (ItemTag)view.getTag();
                        if (it != null && (!it.resourceIcon || colorIconStyle)) {
                            it.iconView.setImageBitmap(null);
                            // Reference checks keep the shared placeholders alive for other items
                            // still using them.
                            if (it.defaultIcon != defaultIconBitmap && !it.defaultIcon.isRecycled()) {
                                it.defaultIcon.recycle();
                            }
                            it.defaultIcon = null;
                            if (it.iosIcon != iosIconBitmap && !it.iosIcon.isRecycled()) {
                                it.iosIcon.recycle();
                            }
                            it.iosIcon = null;
                            view.setTag(null);
                        }
                    } catch (Exception e) {
                    }
                }
                for (int i = 0; i < shownItems.size(); i++) {
                    // Each item starts with the placeholder bitmaps and the style's plain
                    // background; the branches below replace them when the entry resolves.
                    View view = inflate(context, R.layout.control_bottom_item, null);
                    view.setOnClickListener(this);
                    view.setOnLongClickListener(this);
                    ItemTag item = new ItemTag();
                    item.component = shownItems.get(i);
                    item.backgroundView = (ImageView) view.findViewById(R.id.cp_image_bg);
                    item.iconView = (ImageView) view.findViewById(R.id.cp_app_icon);
                    item.defaultIcon = defaultIconBitmap;
                    item.iosIcon = iosIconBitmap;
                    if (iosStyle) {
                        item.backgroundView.setImageResource(R.drawable.cp_btn_bottom_ios);
                        item.iconView.setImageBitmap(iosIconBitmap);
                    } else {
                        item.backgroundView.setImageResource(R.drawable.cp_btn_bottom);
                        item.iconView.setImageBitmap(defaultIconBitmap);
                    }
                    view.setTag(item);
                    content.addView(view);
                    String str = shownItems.get(i);
                    // Entries that do not split into exactly two parts keep the placeholder icon.
                    String[] name = str.split("@");
                    if (name != null && name.length == 2) {
                        // Colour style marks every well-formed entry as resourceIcon; real app
                        // icons are shown scaled but unstyled, the same bitmap in either look, and
                        // only add entries use a drawable.
                        if (colorIconStyle) {
                            item.resourceIcon = true;
                            if (addComponent.equals(str)) {
                                if (iosStyle) {
                                    item.backgroundView.setImageResource(R.drawable.cp_btn_add_ios);
                                } else {
                                    item.backgroundView.setImageResource(R.drawable.cp_btn_add);
                                }
                                item.iconView.setImageBitmap(null);
                            } else {
                                try {

                                    ComponentName cn;
                                    cn = new ComponentName(name[0], name[1]);
                                    ActivityInfo ai = packageManager.getActivityInfo(cn, 0);
                                    // The cast assumes a BitmapDrawable; any other drawable, or a
                                    // missing activity, throws and is swallowed, leaving the
                                    // placeholder in place.
                                    BitmapDrawable drawable = (BitmapDrawable) ai.loadIcon(packageManager);
                                    // getDimension returns pixels, truncated here to a whole
                                    // number for a square icon.
                                    int bottomIconSize = (int)context.getResources().getDimension(R.dimen.bottom_line_item_icon_size);
                                    item.defaultIcon = Bitmap.createScaledBitmap((drawable).getBitmap(), bottomIconSize, bottomIconSize, false);
                                    item.iosIcon = BitmapUtil.createIosIcon(item.defaultIcon);
                                    item.iconView.setImageBitmap(item.defaultIcon);
                                } catch (Exception e) {
                                }
                            }
                        } else {

                            // Default and add entries show a built-in drawable as the background
                            // and no bitmap; other apps get their icon styled both ways and shown
                            // according to iosStyle.
                            if (defaultEntries.contains(item.component) || addComponent.equals(str)) {
                                item.resourceIcon = true;
                                item.backgroundView.setImageResource(getIconResource(str, iosStyle));
                                item.iconView.setImageBitmap(null);
                            } else {

                                try {
                                    ComponentName cn;
                                    cn = new ComponentName(name[0], name[1]);
                                    ActivityInfo ai = packageManager.getActivityInfo(cn, 0);
                                    BitmapDrawable drawable = (BitmapDrawable) ai.loadIcon(packageManager);
                                    int bottomIconSize = (int)context.getResources().getDimension(R.dimen.bottom_line_item_icon_size);
                                    Bitmap iconBitmap = Bitmap.createScaledBitmap((drawable).getBitmap(), bottomIconSize, bottomIconSize, false);
                                    item.defaultIcon = BitmapUtil.createIcon(iconBitmap);
                                    item.iosIcon = BitmapUtil.createIosIcon(item.defaultIcon);
                                    if (iosStyle) {
                                        item.iconView.setImageBitmap(item.iosIcon);
                                    } else {
                                        item.iconView.setImageBitmap(item.defaultIcon);
                                    }
                                    // The scaled copy is recycled once both styled icons have been
                                    // built from it.
                                    iconBitmap.recycle();
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                }
            } 
            // Only reached when a rebuild happened; an unchanged list leaves the layout as it is.
            super.layoutChildren();
        }
    }

    public void setSlidingPanel(ControlPanel panel) {
        controlPanel = panel;
    }

    /**
     * Restyles the existing children in place without rebuilding. In colour style only backgrounds
     * change and app icons keep their unstyled bitmap; otherwise built-in entries swap drawables
     * through getIconResource and app icons swap between their two stored bitmaps. A child with a
     * missing tag throws inside the loop and is skipped.
     */
    public void setIosStyle(boolean ios) {
        iosStyle = ios;
        content = (ViewGroup) getChildAt(0);
        if (content != null) {
            for (int i = 0; i < content.getChildCount(); i++) {
                try {
                    View view = content.getChildAt(i);
                    ItemTag it = (ItemTag) view.getTag();
                    if (colorIconStyle) {
                        if (it.resourceIcon) {
                            if (addComponent.equals(shownItems.get(i))) {
                                if (ios) {
                                    it.backgroundView.setImageResource(R.drawable.cp_btn_add_ios);
                                } else {
                                    it.backgroundView.setImageResource(R.drawable.cp_btn_add);
                                }
                            } else {
                                if (ios) {
                                    it.backgroundView.setImageResource(R.drawable.cp_btn_bottom_ios);
                                } else {
                                    it.backgroundView.setImageResource(R.drawable.cp_btn_bottom);
                                }
                                it.iconView.setImageBitmap(it.defaultIcon);
                            }
                        }
                    } else {
                        if (it.resourceIcon) {
                            it.backgroundView.setImageResource(getIconResource(shownItems.get(i), ios));
                        } else {
                            if (ios) {
                                it.backgroundView.setImageResource(R.drawable.cp_btn_bottom_ios);
                                it.iconView.setImageBitmap(it.iosIcon);
                            } else {
                                it.backgroundView.setImageResource(R.drawable.cp_btn_bottom);
                                it.iconView.setImageBitmap(it.defaultIcon);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    private void reportClickDelayed(final String packageName, final String log) {
        // Posts a DelayedLaunch on this view 168 ms later, carrying the event name and the
        // package.
        postDelayed(new DelayedLaunch(this, log, packageName), 168L);
    }

    @Override
    public void onClick(View v) {
        try {
            // The tag's component splits into package and activity class; a malformed entry throws
            // and the tap is ignored.
            String[] name = ((ItemTag)v.getTag()).component.split("@");
            if (name[0].equalsIgnoreCase("com.weldator.game.ddz")) {
                AnalyticsUtil.onEvent(context, "cp_click_app_ddz");
            }
            Intent intent = new Intent();
            intent.setClassName(name[0], name[1]);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // Unless sSkipUnlock is set, a keyguard-restricted screen gets the launch intent
            // wrapped in UnlockActivity's "intent" extra instead of started directly, and a
            // different event name is reported.
            if (!sSkipUnlock && keyguardManager.inKeyguardRestrictedInputMode()) {
                Intent unlock = new Intent(context, UnlockActivity.class);
                unlock.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                unlock.putExtra("intent", intent);
                context.startActivity(unlock);
                reportClickDelayed(name[0], "cp_click_app_shortcut_screen_off");
            } else {
                context.startActivity(intent);
                reportClickDelayed(name[0], "cp_click_app_shortcut_new1");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onLongClick(View v) {
        try {
            // Add entries do nothing on long press but still consume it.
            if (!addComponent.equals(((ItemTag)v.getTag()).component)) {
                String[] name = ((ItemTag)v.getTag()).component.split("@");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", name[0], null));
                // Only goes on when some activity can handle the details intent; otherwise nothing
                // happens.
                if (BitmapUtil.isIntentAvailable(context, intent)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    if (!sSkipUnlock && keyguardManager.inKeyguardRestrictedInputMode()) {
                        Intent unlock = new Intent(context, UnlockActivity.class);
                        unlock.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        unlock.putExtra("intent", intent);
                        context.startActivity(unlock);
                        reportClickDelayed(name[0], "cp_long_click_app_shortcut_screen_off");
                    } else {
                        context.startActivity(intent);
                        reportClickDelayed(name[0], "cp_long_click_app_shortcut_new");
                    }
                }
            }
        } catch (Exception e) {
        }

        // Consumed, so the click does not also launch the app.
        return true;
    }

    /**
     * Resolves one default role. The first listed component that ShortcutManager reports installed
     * wins; otherwise launcher activities for the action are scanned for a package@class string
     * containing findClassName. The first system app match returns at once, as does a match whose
     * application info can't be read; otherwise the last non-system match is returned, or null if
     * there is none.
     */
    private String findInstalledComponent(String action, String[] componentArray, String findClassName) {
        for (String componentString : componentArray) {
            if (shortcutManager.isInstalled(componentString)) {
                return componentString;
            }
        }
        String sysClassName = null;
        try {
            Intent intent = new Intent(action);
            intent.addCategory("android.intent.category.LAUNCHER");
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
            // Sorting means the choice among several matches follows display name order rather
            // than query order.
            Collections.sort(list, new ResolveInfo.DisplayNameComparator(packageManager));
            if (list == null) {
                return null;
            } 
            for (ResolveInfo ri : list) {
                String packageName = ri.activityInfo.packageName;
                String componentName = packageName + "@" + ri.activityInfo.name;
                // findClassName must be lowercase for this test to match. Example: "clock" matches
                // an activity whose package@class contains "Clock" in any case.
                if (componentName.toLowerCase().contains(findClassName)) {
                    int flags;
                    try {
                        flags = packageManager.getApplicationInfo(packageName, 0).flags;
                    } catch (Exception e) {
                        return componentName;
                    }
                    if ((flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        return componentName;
                    }
                    sysClassName = componentName;
                }
            }
            return sysClassName;
        } catch (Exception e) {
            // On failure, returns whatever non-system match had been found before it.
            return sysClassName;
        }
    }

    /**
     * Takes effect on the next layoutChildren; needsRefresh is raised only when the value actually
     * changes, so setting the same value forces no rebuild.
     */
    public void setColorIconStyle(boolean colorIconStyle) {
        if (this.colorIconStyle != colorIconStyle) {
            needsRefresh = true;
        }
        this.colorIconStyle = colorIconStyle;
    }
}

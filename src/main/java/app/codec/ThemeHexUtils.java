/*
 * Gathers shared constants and small helpers behind one ValueSupplier singleton. getValue reads
 * SupplierRegistry.scope and then narrows ConfigHolder's long flag to an int. The static int
 * arrays list Android attribute resource ids grouped per widget or theme, and the char tables map
 * nibble values 0–15 to hex digits. toHexString uses the lowercase table to turn bytes into text,
 * two characters per byte, and fromHexString reverses that with Integer.parseInt. getStringList
 * copies a JSON string array into a read-only list. Every static field is built once, when the
 * class is first initialized.
 */
package app.codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import provider.DiFactory;
import provider.KjFactory;
import provider.TrFactory;
import provider.UfFactory;

import config.ConfigHolder;

/**
 * Implements ValueSupplier so INSTANCE can be passed where a supplier is expected; every other
 * member is static and is used without an instance.
 */
public final class ThemeHexUtils implements ValueSupplier {
   public static final ThemeHexUtils INSTANCE = new ThemeHexUtils();
   /**
    * Each array fixes the order of its attribute ids. When an array is passed to
    * Context.obtainStyledAttributes, an attribute's position here is the index used to read it
    * from the returned TypedArray, so inserting or reordering entries shifts every later index;
    * here title sits at index 27 of 29 entries.
    */
   public static final int[] ActionBarAttrs = {nickname.name.R.attr.background, nickname.name.R.attr.backgroundSplit,
         nickname.name.R.attr.backgroundStacked, nickname.name.R.attr.contentInsetEnd,
         nickname.name.R.attr.contentInsetEndWithActions, nickname.name.R.attr.contentInsetLeft,
         nickname.name.R.attr.contentInsetRight, nickname.name.R.attr.contentInsetStart,
         nickname.name.R.attr.contentInsetStartWithNavigation, nickname.name.R.attr.customNavigationLayout,
         nickname.name.R.attr.displayOptions, nickname.name.R.attr.divider, nickname.name.R.attr.elevation,
         nickname.name.R.attr.height, nickname.name.R.attr.hideOnContentScroll,
         nickname.name.R.attr.homeAsUpIndicator, nickname.name.R.attr.homeLayout, nickname.name.R.attr.icon,
         nickname.name.R.attr.indeterminateProgressStyle, nickname.name.R.attr.itemPadding,
         nickname.name.R.attr.logo, nickname.name.R.attr.navigationMode, nickname.name.R.attr.popupTheme,
         nickname.name.R.attr.progressBarPadding, nickname.name.R.attr.progressBarStyle,
         nickname.name.R.attr.subtitle, nickname.name.R.attr.subtitleTextStyle, nickname.name.R.attr.title,
         nickname.name.R.attr.titleTextStyle};
   /**
    * One-element arrays such as this, MinWidthAttrs and StackingAttrs expose their single
    * attribute at index 0.
    */
   public static final int[] LayoutGravityAttrs = {android.R.attr.layout_gravity};
   public static final int[] MinWidthAttrs = {android.R.attr.minWidth};
   /**
    * Shares several ids with ActionBarAttrs but at other positions: height is index 13 there and 3
    * here, so indices cannot be copied from one array to another.
    */
   public static final int[] ActionModeAttrs = {nickname.name.R.attr.background, nickname.name.R.attr.backgroundSplit,
         nickname.name.R.attr.closeItemLayout, nickname.name.R.attr.height, nickname.name.R.attr.subtitleTextStyle,
         nickname.name.R.attr.titleTextStyle};
   /**
    * Mixes a framework attribute, android.R.attr.layout at index 0, with app-defined ones; in
    * every mixed array here the android.R.attr entries come before the app's own.
    */
   public static final int[] AlertDialogAttrs = {android.R.attr.layout, nickname.name.R.attr.buttonIconDimen,
         nickname.name.R.attr.buttonPanelSideLayout, nickname.name.R.attr.listItemLayout,
         nickname.name.R.attr.listLayout, nickname.name.R.attr.multiChoiceItemLayout, nickname.name.R.attr.showTitle,
         nickname.name.R.attr.singleChoiceItemLayout};
   /**
    * ImageViewAttrs, CheckBoxAttrs and CompoundButtonAttrs share one four-slot layout: framework
    * attribute at 0, its Compat counterpart at 1, then tint at 2 and tint mode at 3.
    */
   public static final int[] ImageViewAttrs = {android.R.attr.src, nickname.name.R.attr.srcCompat, nickname.name.R.attr.tint,
         nickname.name.R.attr.tintMode};
   public static final int[] SeekBarAttrs = {android.R.attr.thumb, nickname.name.R.attr.tickMark,
         nickname.name.R.attr.tickMarkTint, nickname.name.R.attr.tickMarkTintMode};
   /**
    * Holds seven framework ids, textAppearance at 0 followed by the six drawable positions at 1 to
    * 6.
    */
   public static final int[] TextAppearanceAttrs = {android.R.attr.textAppearance, android.R.attr.drawableTop,
         android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight,
         android.R.attr.drawableStart, android.R.attr.drawableEnd};
   /**
    * Like TextAppearanceAttrs, this starts with textAppearance at index 0, so both arrays read it
    * with the same index.
    */
   public static final int[] AutoSizeTextAttrs = {android.R.attr.textAppearance, nickname.name.R.attr.autoSizeMaxTextSize,
         nickname.name.R.attr.autoSizeMinTextSize, nickname.name.R.attr.autoSizePresetSizes,
         nickname.name.R.attr.autoSizeStepGranularity, nickname.name.R.attr.autoSizeTextType,
         nickname.name.R.attr.drawableBottomCompat, nickname.name.R.attr.drawableEndCompat,
         nickname.name.R.attr.drawableLeftCompat, nickname.name.R.attr.drawableRightCompat,
         nickname.name.R.attr.drawableStartCompat, nickname.name.R.attr.drawableTint,
         nickname.name.R.attr.drawableTintMode, nickname.name.R.attr.drawableTopCompat,
         nickname.name.R.attr.emojiCompatEnabled, nickname.name.R.attr.firstBaselineToTopHeight,
         nickname.name.R.attr.fontFamily, nickname.name.R.attr.fontVariationSettings,
         nickname.name.R.attr.lastBaselineToBottomHeight, nickname.name.R.attr.lineHeight,
         nickname.name.R.attr.textAllCaps, nickname.name.R.attr.textLocale};
   /**
    * Only windowIsFloating (0) and windowAnimationStyle (1) are framework ids; app-defined theme
    * attributes start at actionBarDivider, index 2.
    */
   public static final int[] ThemeAttrs = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle,
         nickname.name.R.attr.actionBarDivider, nickname.name.R.attr.actionBarItemBackground,
         nickname.name.R.attr.actionBarPopupTheme, nickname.name.R.attr.actionBarSize,
         nickname.name.R.attr.actionBarSplitStyle, nickname.name.R.attr.actionBarStyle,
         nickname.name.R.attr.actionBarTabBarStyle, nickname.name.R.attr.actionBarTabStyle,
         nickname.name.R.attr.actionBarTabTextStyle, nickname.name.R.attr.actionBarTheme,
         nickname.name.R.attr.actionBarWidgetTheme, nickname.name.R.attr.actionButtonStyle,
         nickname.name.R.attr.actionDropDownStyle, nickname.name.R.attr.actionMenuTextAppearance,
         nickname.name.R.attr.actionMenuTextColor, nickname.name.R.attr.actionModeBackground,
         nickname.name.R.attr.actionModeCloseButtonStyle, nickname.name.R.attr.actionModeCloseContentDescription,
         nickname.name.R.attr.actionModeCloseDrawable, nickname.name.R.attr.actionModeCopyDrawable,
         nickname.name.R.attr.actionModeCutDrawable, nickname.name.R.attr.actionModeFindDrawable,
         nickname.name.R.attr.actionModePasteDrawable, nickname.name.R.attr.actionModePopupWindowStyle,
         nickname.name.R.attr.actionModeSelectAllDrawable, nickname.name.R.attr.actionModeShareDrawable,
         nickname.name.R.attr.actionModeSplitBackground, nickname.name.R.attr.actionModeStyle,
         nickname.name.R.attr.actionModeTheme, nickname.name.R.attr.actionModeWebSearchDrawable,
         nickname.name.R.attr.actionOverflowButtonStyle, nickname.name.R.attr.actionOverflowMenuStyle,
         nickname.name.R.attr.activityChooserViewStyle, nickname.name.R.attr.alertDialogButtonGroupStyle,
         nickname.name.R.attr.alertDialogCenterButtons, nickname.name.R.attr.alertDialogStyle,
         nickname.name.R.attr.alertDialogTheme, nickname.name.R.attr.autoCompleteTextViewStyle,
         nickname.name.R.attr.borderlessButtonStyle, nickname.name.R.attr.buttonBarButtonStyle,
         nickname.name.R.attr.buttonBarNegativeButtonStyle, nickname.name.R.attr.buttonBarNeutralButtonStyle,
         nickname.name.R.attr.buttonBarPositiveButtonStyle, nickname.name.R.attr.buttonBarStyle,
         nickname.name.R.attr.buttonStyle, nickname.name.R.attr.buttonStyleSmall, nickname.name.R.attr.checkboxStyle,
         nickname.name.R.attr.checkedTextViewStyle, nickname.name.R.attr.colorAccent,
         nickname.name.R.attr.colorBackgroundFloating, nickname.name.R.attr.colorButtonNormal,
         nickname.name.R.attr.colorControlActivated, nickname.name.R.attr.colorControlHighlight,
         nickname.name.R.attr.colorControlNormal, nickname.name.R.attr.colorError, nickname.name.R.attr.colorPrimary,
         nickname.name.R.attr.colorPrimaryDark, nickname.name.R.attr.colorSwitchThumbNormal,
         nickname.name.R.attr.controlBackground, nickname.name.R.attr.dialogCornerRadius,
         nickname.name.R.attr.dialogPreferredPadding, nickname.name.R.attr.dialogTheme,
         nickname.name.R.attr.dividerHorizontal, nickname.name.R.attr.dividerVertical,
         nickname.name.R.attr.dropDownListViewStyle, nickname.name.R.attr.dropdownListPreferredItemHeight,
         nickname.name.R.attr.editTextBackground, nickname.name.R.attr.editTextColor,
         nickname.name.R.attr.editTextStyle, nickname.name.R.attr.homeAsUpIndicator,
         nickname.name.R.attr.imageButtonStyle, nickname.name.R.attr.listChoiceBackgroundIndicator,
         nickname.name.R.attr.listChoiceIndicatorMultipleAnimated,
         nickname.name.R.attr.listChoiceIndicatorSingleAnimated, nickname.name.R.attr.listDividerAlertDialog,
         nickname.name.R.attr.listMenuViewStyle, nickname.name.R.attr.listPopupWindowStyle,
         nickname.name.R.attr.listPreferredItemHeight, nickname.name.R.attr.listPreferredItemHeightLarge,
         nickname.name.R.attr.listPreferredItemHeightSmall, nickname.name.R.attr.listPreferredItemPaddingEnd,
         nickname.name.R.attr.listPreferredItemPaddingLeft, nickname.name.R.attr.listPreferredItemPaddingRight,
         nickname.name.R.attr.listPreferredItemPaddingStart, nickname.name.R.attr.panelBackground,
         nickname.name.R.attr.panelMenuListTheme, nickname.name.R.attr.panelMenuListWidth,
         nickname.name.R.attr.popupMenuStyle, nickname.name.R.attr.popupWindowStyle,
         nickname.name.R.attr.radioButtonStyle, nickname.name.R.attr.ratingBarStyle,
         nickname.name.R.attr.ratingBarStyleIndicator, nickname.name.R.attr.ratingBarStyleSmall,
         nickname.name.R.attr.searchViewStyle, nickname.name.R.attr.seekBarStyle,
         nickname.name.R.attr.selectableItemBackground, nickname.name.R.attr.selectableItemBackgroundBorderless,
         nickname.name.R.attr.spinnerDropDownItemStyle, nickname.name.R.attr.spinnerStyle,
         nickname.name.R.attr.switchStyle, nickname.name.R.attr.textAppearanceLargePopupMenu,
         nickname.name.R.attr.textAppearanceListItem, nickname.name.R.attr.textAppearanceListItemSecondary,
         nickname.name.R.attr.textAppearanceListItemSmall, nickname.name.R.attr.textAppearancePopupMenuHeader,
         nickname.name.R.attr.textAppearanceSearchResultSubtitle,
         nickname.name.R.attr.textAppearanceSearchResultTitle, nickname.name.R.attr.textAppearanceSmallPopupMenu,
         nickname.name.R.attr.textColorAlertDialogListItem, nickname.name.R.attr.textColorSearchUrl,
         nickname.name.R.attr.toolbarNavigationButtonStyle, nickname.name.R.attr.toolbarStyle,
         nickname.name.R.attr.tooltipForegroundColor, nickname.name.R.attr.tooltipFrameBackground,
         nickname.name.R.attr.viewInflaterClass, nickname.name.R.attr.windowActionBar,
         nickname.name.R.attr.windowActionBarOverlay, nickname.name.R.attr.windowActionModeOverlay,
         nickname.name.R.attr.windowFixedHeightMajor, nickname.name.R.attr.windowFixedHeightMinor,
         nickname.name.R.attr.windowFixedWidthMajor, nickname.name.R.attr.windowFixedWidthMinor,
         nickname.name.R.attr.windowMinWidthMajor, nickname.name.R.attr.windowMinWidthMinor,
         nickname.name.R.attr.windowNoTitle};
   public static final int[] StackingAttrs = {nickname.name.R.attr.allowStacking};
   public static final int[] CheckBoxAttrs = {android.R.attr.checkMark, nickname.name.R.attr.checkMarkCompat,
         nickname.name.R.attr.checkMarkTint, nickname.name.R.attr.checkMarkTintMode};
   public static final int[] CompoundButtonAttrs = {android.R.attr.button, nickname.name.R.attr.buttonCompat,
         nickname.name.R.attr.buttonTint, nickname.name.R.attr.buttonTintMode};
   /**
    * Framework attributes gravity through weightSum fill indices 0 to 4; the app's divider starts
    * at 5 and showDividers ends the array at 8.
    */
   public static final int[] LinearLayoutAttrs = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned,
         android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, nickname.name.R.attr.divider,
         nickname.name.R.attr.dividerPadding, nickname.name.R.attr.measureWithLargestChild,
         nickname.name.R.attr.showDividers};
   public static final int[] DropDownAttrs = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
   /**
    * enabled is index 0 here but index 1 in MenuItemAttrs, where icon comes first, so group and
    * item readers need separate index constants.
    */
   public static final int[] MenuGroupAttrs = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible,
         android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
   public static final int[] MenuItemAttrs = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id,
         android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory,
         android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut,
         android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick,
         nickname.name.R.attr.actionLayout, nickname.name.R.attr.actionProviderClass,
         nickname.name.R.attr.actionViewClass, nickname.name.R.attr.alphabeticModifiers,
         nickname.name.R.attr.contentDescription, nickname.name.R.attr.iconTint, nickname.name.R.attr.iconTintMode,
         nickname.name.R.attr.numericModifiers, nickname.name.R.attr.showAsAction, nickname.name.R.attr.tooltipText};
   public static final int[] MenuViewAttrs = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance,
         android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground,
         android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha,
         nickname.name.R.attr.preserveIconSpacing, nickname.name.R.attr.subMenuArrow};
   public static final int[] PopupWindowAttrs = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle,
         nickname.name.R.attr.overlapAnchor};
   public static final int[] ButtonBarLayoutAttrs = {nickname.name.R.attr.paddingBottomNoButtons, nickname.name.R.attr.paddingTopNoTitle};
   /**
    * Framework ids focusable, maxWidth, inputType and imeOptions occupy 0 to 3; app-defined icons
    * and layouts follow from closeIcon at 4.
    */
   public static final int[] SearchView = {android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.inputType,
         android.R.attr.imeOptions, nickname.name.R.attr.closeIcon, nickname.name.R.attr.commitIcon,
         nickname.name.R.attr.defaultQueryHint, nickname.name.R.attr.goIcon, nickname.name.R.attr.iconifiedByDefault,
         nickname.name.R.attr.layout, nickname.name.R.attr.queryBackground, nickname.name.R.attr.queryHint,
         nickname.name.R.attr.searchHintIcon, nickname.name.R.attr.searchIcon, nickname.name.R.attr.submitBackground,
         nickname.name.R.attr.suggestionRowLayout, nickname.name.R.attr.voiceIcon};
   public static final int[] Spinner = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt,
         android.R.attr.dropDownWidth, nickname.name.R.attr.popupTheme};
   /**
    * Holds both the framework fontFamily (index 10) and the app-defined fontFamily (index 12), so
    * the two can be read separately from one TypedArray.
    */
   public static final int[] TextViewAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
         android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
         android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius,
         android.R.attr.fontFamily, android.R.attr.textFontWeight, nickname.name.R.attr.fontFamily,
         nickname.name.R.attr.fontVariationSettings, nickname.name.R.attr.textAllCaps,
         nickname.name.R.attr.textLocale};
   public static final int[] ToolbarAttrs = {android.R.attr.gravity, android.R.attr.minHeight, nickname.name.R.attr.buttonGravity,
         nickname.name.R.attr.collapseContentDescription, nickname.name.R.attr.collapseIcon,
         nickname.name.R.attr.contentInsetEnd, nickname.name.R.attr.contentInsetEndWithActions,
         nickname.name.R.attr.contentInsetLeft, nickname.name.R.attr.contentInsetRight,
         nickname.name.R.attr.contentInsetStart, nickname.name.R.attr.contentInsetStartWithNavigation,
         nickname.name.R.attr.logo, nickname.name.R.attr.logoDescription, nickname.name.R.attr.maxButtonHeight,
         nickname.name.R.attr.menu, nickname.name.R.attr.navigationContentDescription,
         nickname.name.R.attr.navigationIcon, nickname.name.R.attr.popupTheme, nickname.name.R.attr.subtitle,
         nickname.name.R.attr.subtitleTextAppearance, nickname.name.R.attr.subtitleTextColor,
         nickname.name.R.attr.title, nickname.name.R.attr.titleMargin, nickname.name.R.attr.titleMarginBottom,
         nickname.name.R.attr.titleMarginEnd, nickname.name.R.attr.titleMarginStart,
         nickname.name.R.attr.titleMarginTop, nickname.name.R.attr.titleMargins,
         nickname.name.R.attr.titleTextAppearance, nickname.name.R.attr.titleTextColor};
   /**
    * android.R.attr.theme at index 0 and the app-defined theme at index 4 are distinct ids, kept
    * separately.
    */
   public static final int[] ThemeViewAttrs = {android.R.attr.theme, android.R.attr.focusable, nickname.name.R.attr.paddingEnd,
         nickname.name.R.attr.paddingStart, nickname.name.R.attr.theme};
   public static final int[] ViewBackgroundHelper = {android.R.attr.background, nickname.name.R.attr.backgroundTint,
         nickname.name.R.attr.backgroundTintMode};
   /**
    * All three entries are framework ids: id at 0, layout at 1, inflatedId at 2.
    */
   public static final int[] ViewStubAttrs = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
   /**
    * Index n holds the digit for nibble value n, so UpperHexDigits[11] is 'B'; toHexString reads
    * the lowercase table instead.
    */
   public static final char[] UpperHexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
   /**
    * Same mapping in lowercase; toHexString reads it with nibble values, which its masking keeps
    * within 0 to 15.
    */
   public static final char[] LowerHexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
   /**
    * These factories are created during class initialization, on first access to any static member
    * such as INSTANCE, so any work their constructors do happens at that moment.
    */
   public static final TrFactory ProviderTr = new TrFactory(0);
   public static final UfFactory ProviderUf = new UfFactory(1);
   public static final DiFactory ProviderDi = new DiFactory(1);
   public static final KjFactory ProviderKj = new KjFactory(3);

   /**
    * Returns the config's long flag narrowed to int and autoboxed to an Integer.
    */
   @Override
   public Object getValue() {
      // Touches the registry so it is initialized before the flag is read.
      SupplierScope scope = SupplierRegistry.scope;
      // The cast keeps only the low 32 bits, so values beyond the int range wrap: 4294967297L
      // (2^32 + 1) becomes 1, and 2147483648L becomes -2147483648.
      return (int) ConfigHolder.INSTANCE.get().longFlagValue();
   }

   /**
    * Emits exactly two lowercase hex digits per byte, high nibble first, so the result is twice
    * the input length; an empty array gives an empty string, and a null array throws
    * NullPointerException at bytes.length.
    */
   public static String toHexString(byte[] bytes) {
      char[] c = new char[bytes.length * 2];
      int index = 0;

      for(int i = 0; i < bytes.length; ++i) {
         // Masking undoes sign extension: byte -1 widens to int -1, whose >>> 4 lands far outside
         // the 16-entry table, but masked it becomes 255, giving 'f' twice.
         int n = bytes[i] & 255;
         // Example: byte 0x3C (60) gives 60 >>> 4 = 3, written as '3', and 60 & 15 = 12, written
         // as 'c', so the output is "3c".
         c[index++] = LowerHexDigits[n >>> 4];
         c[index++] = LowerHexDigits[n & 15];
      }

      return new String(c);
   }

   /**
    * Reverses toHexString and accepts either letter case, because Integer.parseInt with radix 16
    * does, so "3C" and "3c" both give byte 60; an empty string gives an empty array.
    */
   public static byte[] fromHexString(String hex) {
      int length = hex.length();
      // Checked before allocating so that substring(i, i + 2) in the loop never runs past the end
      // of the string.
      if (length % 2 != 0) {
         throw new IllegalArgumentException("Hex string has odd number of characters");
      }
      byte[] bytes = new byte[length / 2];

      for(int i = 0; i < length; i += 2) {
         // Each pair parses to 0–255, and the byte cast wraps values above 127: "ff" parses to 255
         // and is stored as -1. A pair holding a non-hex character makes parseInt throw
         // NumberFormatException, so no partial array is returned.
         bytes[i / 2] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
      }

      return bytes;
   }

   /**
    * Returns null, not an empty list, when the key is absent or its value is not a JSON array,
    * since optJSONArray gives null in both cases; callers must check for null. Otherwise the list
    * keeps the array's element order and cannot be modified.
    */
   public static final List getStringList(JSONObject object, String name) throws JSONException {
      JSONArray jsonArray = object.optJSONArray(name);
      if (jsonArray != null) {
         // Sized to the array length so that adding every element needs no regrowth.
         ArrayList<String> list = new ArrayList<>(jsonArray.length());

         for(int i = 0; i < jsonArray.length(); ++i) {
            // If getString throws JSONException for an element, the exception leaves the method,
            // so one bad element fails the whole call instead of being skipped.
            list.add(jsonArray.getString(i));
         }

         // Through the wrapper, add, set and remove throw UnsupportedOperationException, and the
         // backing list is local, so nothing else holds a reference that could change it.
         return Collections.unmodifiableList(list);
      } else {
         return null;
      }
   }
}

/*
 * Maps names to fixed int resource identifiers that all share the high half 0x7f03, so other code
 * can use a readable constant instead of a raw number. Each field is a static final int with a
 * constant initializer, so Java inlines the value into every class that reads it, and a changed
 * value takes effect in a caller only after that caller is recompiled.
 */
package unnamed;

/**
 * Holds no instance state and no logic, only static constants, so nothing needs initializing and
 * no call order matters.
 */
public final class AttrIds {
  /**
   * The high byte 0x7f keeps every value positive in a signed int: 0x7f030024 is 0x7f030000
   * (2130903040) plus 0x24 (36), giving 2130903076.
   */
  public static final int activatedAnimationDuration = 0x7f030024;
  /**
   * Values are not consecutive: activatedAnimationDuration ends in 0x24 and this one in 0x31, so
   * an ID must never be computed by adding to a neighbour's value.
   */
  public static final int alpha = 0x7f030031;
  public static final int arrowBgColor = 0x7f030033;
  public static final int arrowColor = 0x7f030034;
  public static final int arrowRadius = 0x7f030036;
  public static final int baseCardViewStyle = 0x7f030048;
  /**
   * The four browsePadding entries run 0x4a to 0x4d in alphabetical order of their suffix (Bottom,
   * End, Start, Top), not in any edge order, so the numbers say nothing about which side is meant.
   */
  public static final int browsePaddingBottom = 0x7f03004a;
  public static final int browsePaddingEnd = 0x7f03004b;
  public static final int browsePaddingStart = 0x7f03004c;
  public static final int browsePaddingTop = 0x7f03004d;
  public static final int browseRowsFadingEdgeLength = 0x7f03004e;
  public static final int browseRowsMarginStart = 0x7f03004f;
  public static final int browseRowsMarginTop = 0x7f030050;
  /**
   * Because these are constant expressions they can serve as case labels in a switch, and such a
   * switch compiles only while the values it lists stay distinct.
   */
  public static final int browseTitleIconStyle = 0x7f030051;
  public static final int browseTitleTextStyle = 0x7f030052;
  public static final int browseTitleViewLayout = 0x7f030053;
  public static final int browseTitleViewStyle = 0x7f030054;
  public static final int cardBackground = 0x7f030062;
  public static final int cardForeground = 0x7f030066;
  public static final int cardType = 0x7f030069;
  /**
   * Field names mix underscores and camelCase, and callers refer to them by exactly these
   * spellings, so renaming a field breaks every reference to it.
   */
  public static final int closed_captioning = 0x7f030072;
  public static final int columnWidth = 0x7f030080;
  public static final int coordinatorLayoutStyle = 0x7f030093;
  public static final int datePickerFormat = 0x7f030095;
  public static final int defaultBrandColor = 0x7f030096;
  public static final int defaultBrandColorDark = 0x7f030097;
  public static final int defaultSearchBrightColor = 0x7f030099;
  public static final int defaultSearchColor = 0x7f03009a;
  public static final int defaultSearchIcon = 0x7f03009b;
  public static final int defaultSearchIconColor = 0x7f03009c;
  public static final int defaultSectionHeaderColor = 0x7f03009d;
  public static final int detailsActionButtonStyle = 0x7f0300a1;
  public static final int detailsDescriptionBodyStyle = 0x7f0300a2;
  public static final int detailsDescriptionSubtitleStyle = 0x7f0300a3;
  public static final int detailsDescriptionTitleStyle = 0x7f0300a4;
  public static final int dotBgColor = 0x7f0300b3;
  public static final int dotToArrowGap = 0x7f0300b4;
  public static final int dotToDotGap = 0x7f0300b5;
  public static final int errorMessageStyle = 0x7f0300c4;
  public static final int extraVisibility = 0x7f0300c6;
  public static final int fastScrollEnabled = 0x7f0300c7;
  public static final int fastScrollHorizontalThumbDrawable = 0x7f0300c8;
  public static final int fastScrollHorizontalTrackDrawable = 0x7f0300c9;
  public static final int fastScrollVerticalThumbDrawable = 0x7f0300ca;
  public static final int fastScrollVerticalTrackDrawable = 0x7f0300cb;
  /**
   * fast_forward (0xcc) comes after fastScrollVerticalTrackDrawable (0xcb): at the fifth character
   * 'S' is 0x53 and '_' is 0x5f, so the values follow a plain character-code ordering of the
   * names.
   */
  public static final int fast_forward = 0x7f0300cc;
  public static final int focusOutEnd = 0x7f0300d0;
  public static final int focusOutFront = 0x7f0300d1;
  public static final int focusOutSideEnd = 0x7f0300d2;
  public static final int focusOutSideStart = 0x7f0300d3;
  /**
   * font (0xd5) sits below fontProviderAuthority (0xd7) because a name that is a prefix of another
   * gets the lower value, and 0xd6 is skipped between them.
   */
  public static final int font = 0x7f0300d5;
  public static final int fontProviderAuthority = 0x7f0300d7;
  public static final int fontProviderCerts = 0x7f0300d8;
  public static final int fontProviderFetchStrategy = 0x7f0300d9;
  public static final int fontProviderFetchTimeout = 0x7f0300da;
  public static final int fontProviderPackage = 0x7f0300db;
  public static final int fontProviderQuery = 0x7f0300dc;
  public static final int fontStyle = 0x7f0300dd;
  /**
   * ttcIndex breaks the ascending run: at 0x7f03026c it is far above its neighbours 0xdd and 0xde,
   * so declaration order here does not imply value order.
   */
  public static final int ttcIndex = 0x7f03026c;
  public static final int fontVariationSettings = 0x7f0300de;
  public static final int fontWeight = 0x7f0300df;
  /**
   * From guidanceBreadcrumbStyle (0xe3) through guidedSubActionsListStyle (0x115) the values rise
   * by exactly one per line, 51 entries with no gap.
   */
  public static final int guidanceBreadcrumbStyle = 0x7f0300e3;
  public static final int guidanceContainerStyle = 0x7f0300e4;
  public static final int guidanceDescriptionStyle = 0x7f0300e5;
  public static final int guidanceEntryAnimation = 0x7f0300e6;
  public static final int guidanceIconStyle = 0x7f0300e7;
  public static final int guidanceTitleStyle = 0x7f0300e8;
  public static final int guidedActionCheckedAnimation = 0x7f0300e9;
  public static final int guidedActionContentWidth = 0x7f0300ea;
  public static final int guidedActionContentWidthNoIcon = 0x7f0300eb;
  public static final int guidedActionContentWidthWeight = 0x7f0300ec;
  public static final int guidedActionContentWidthWeightTwoPanels = 0x7f0300ed;
  public static final int guidedActionDescriptionMinLines = 0x7f0300ee;
  public static final int guidedActionDisabledChevronAlpha = 0x7f0300ef;
  public static final int guidedActionEnabledChevronAlpha = 0x7f0300f0;
  public static final int guidedActionItemCheckmarkStyle = 0x7f0300f1;
  public static final int guidedActionItemChevronStyle = 0x7f0300f2;
  public static final int guidedActionItemContainerStyle = 0x7f0300f3;
  public static final int guidedActionItemContentStyle = 0x7f0300f4;
  public static final int guidedActionItemDescriptionStyle = 0x7f0300f5;
  public static final int guidedActionItemIconStyle = 0x7f0300f6;
  public static final int guidedActionItemTitleStyle = 0x7f0300f7;
  public static final int guidedActionPressedAnimation = 0x7f0300f8;
  public static final int guidedActionTitleMaxLines = 0x7f0300f9;
  public static final int guidedActionTitleMinLines = 0x7f0300fa;
  public static final int guidedActionUncheckedAnimation = 0x7f0300fb;
  public static final int guidedActionUnpressedAnimation = 0x7f0300fc;
  public static final int guidedActionVerticalPadding = 0x7f0300fd;
  public static final int guidedActionsBackground = 0x7f0300fe;
  /**
   * The run crosses a byte boundary here: guidedActionsBackgroundDark is 0x7f0300ff and the next
   * entry is 0x7f030100, so the varying part is wider than one byte and carries into the third hex
   * digit.
   */
  public static final int guidedActionsBackgroundDark = 0x7f0300ff;
  public static final int guidedActionsContainerStyle = 0x7f030100;
  public static final int guidedActionsElevation = 0x7f030101;
  public static final int guidedActionsEntryAnimation = 0x7f030102;
  public static final int guidedActionsListStyle = 0x7f030103;
  public static final int guidedActionsSelectorDrawable = 0x7f030104;
  public static final int guidedActionsSelectorHideAnimation = 0x7f030105;
  public static final int guidedActionsSelectorShowAnimation = 0x7f030106;
  public static final int guidedActionsSelectorStyle = 0x7f030107;
  public static final int guidedButtonActionsListStyle = 0x7f030108;
  public static final int guidedButtonActionsWidthWeight = 0x7f030109;
  public static final int guidedStepBackground = 0x7f03010a;
  public static final int guidedStepEntryAnimation = 0x7f03010b;
  public static final int guidedStepExitAnimation = 0x7f03010c;
  public static final int guidedStepHeightWeight = 0x7f03010d;
  public static final int guidedStepImeAppearingAnimation = 0x7f03010e;
  public static final int guidedStepImeDisappearingAnimation = 0x7f03010f;
  public static final int guidedStepKeyline = 0x7f030110;
  public static final int guidedStepReentryAnimation = 0x7f030111;
  public static final int guidedStepReturnAnimation = 0x7f030112;
  public static final int guidedStepTheme = 0x7f030113;
  public static final int guidedStepThemeFlag = 0x7f030114;
  public static final int guidedSubActionsListStyle = 0x7f030115;
  public static final int headerStyle = 0x7f030116;
  public static final int headersVerticalGridStyle = 0x7f030117;
  public static final int high_quality = 0x7f03011c;
  public static final int horizontalMargin = 0x7f03011f;
  public static final int imageCardViewBadgeStyle = 0x7f030128;
  public static final int imageCardViewContentStyle = 0x7f030129;
  public static final int imageCardViewImageStyle = 0x7f03012a;
  public static final int imageCardViewInfoAreaStyle = 0x7f03012b;
  public static final int imageCardViewStyle = 0x7f03012c;
  public static final int imageCardViewTitleStyle = 0x7f03012d;
  public static final int infoAreaBackground = 0x7f03012f;
  public static final int infoVisibility = 0x7f030130;
  public static final int is24HourFormat = 0x7f030134;
  public static final int itemsVerticalGridStyle = 0x7f03013a;
  public static final int keylines = 0x7f03013e;
  /**
   * layoutManager (0x141) is below layout_anchor (0x142) because 'M' (0x4d) sorts before '_'
   * (0x5f).
   */
  public static final int layoutManager = 0x7f030141;
  public static final int layout_anchor = 0x7f030142;
  public static final int layout_anchorGravity = 0x7f030143;
  public static final int layout_behavior = 0x7f030144;
  /**
   * The jump from layout_behavior (0x144) to this value (0x16e) is 42 steps, another case where a
   * value cannot be inferred from its position in the list.
   */
  public static final int layout_dodgeInsetEdges = 0x7f03016e;
  public static final int layout_insetEdge = 0x7f030177;
  public static final int layout_keyline = 0x7f030178;
  public static final int layout_viewType = 0x7f03017a;
  public static final int lbDotRadius = 0x7f03017b;
  public static final int lbImageCardViewType = 0x7f03017c;
  /**
   * lb_slideEdge (0x17d) follows lbImageCardViewType (0x17c) because 'I' (0x49) sorts below '_'
   * (0x5f), the same ordering seen at fast_forward.
   */
  public static final int lb_slideEdge = 0x7f03017d;
  public static final int maintainLineSpacing = 0x7f03018c;
  public static final int numberOfColumns = 0x7f030197;
  public static final int numberOfRows = 0x7f030198;
  public static final int onboardingDescriptionStyle = 0x7f03019a;
  public static final int onboardingHeaderStyle = 0x7f03019b;
  public static final int onboardingLogoStyle = 0x7f03019c;
  public static final int onboardingMainIconStyle = 0x7f03019d;
  public static final int onboardingNavigatorContainerStyle = 0x7f03019e;
  public static final int onboardingPageIndicatorStyle = 0x7f03019f;
  public static final int onboardingStartButtonStyle = 0x7f0301a0;
  public static final int onboardingTheme = 0x7f0301a1;
  public static final int onboardingTitleStyle = 0x7f0301a2;
  public static final int overlayDimActiveLevel = 0x7f0301a6;
  public static final int overlayDimDimmedLevel = 0x7f0301a7;
  public static final int overlayDimMaskColor = 0x7f0301a8;
  public static final int pause = 0x7f0301b0;
  public static final int picture_in_picture = 0x7f0301b2;
  public static final int play = 0x7f0301b3;
  public static final int playbackControlButtonLabelStyle = 0x7f0301b4;
  public static final int playbackControlsActionIcons = 0x7f0301b5;
  /**
   * Declaration order and value order differ here: AutoHideTimeout (0x1b7) is listed before
   * AutoHideTickleTimeout (0x1b6), because "Tic" sorts below "Tim" ('c' 0x63 is less than 'm'
   * 0x6d).
   */
  public static final int playbackControlsAutoHideTimeout = 0x7f0301b7;
  public static final int playbackControlsAutoHideTickleTimeout = 0x7f0301b6;
  public static final int playbackControlsButtonStyle = 0x7f0301b8;
  public static final int playbackControlsIconHighlightColor = 0x7f0301b9;
  public static final int playbackControlsTimeStyle = 0x7f0301ba;
  public static final int playbackMediaItemDetailsStyle = 0x7f0301bb;
  public static final int playbackMediaItemDurationStyle = 0x7f0301bc;
  public static final int playbackMediaItemNameStyle = 0x7f0301bd;
  public static final int playbackMediaItemNumberStyle = 0x7f0301be;
  public static final int playbackMediaItemNumberViewFlipperLayout = 0x7f0301bf;
  public static final int playbackMediaItemNumberViewFlipperStyle = 0x7f0301c0;
  public static final int playbackMediaItemPaddingStart = 0x7f0301c1;
  public static final int playbackMediaItemRowStyle = 0x7f0301c2;
  public static final int playbackMediaItemSeparatorStyle = 0x7f0301c3;
  public static final int playbackMediaListHeaderStyle = 0x7f0301c4;
  public static final int playbackMediaListHeaderTitleStyle = 0x7f0301c5;
  public static final int playbackPaddingEnd = 0x7f0301c6;
  public static final int playbackPaddingStart = 0x7f0301c7;
  public static final int playbackProgressPrimaryColor = 0x7f0301c8;
  public static final int playbackProgressSecondaryColor = 0x7f0301c9;
  /**
   * repeat (0x1e9) sits just below repeat_one (0x1ea): a name that is a prefix of another takes
   * the lower value, as with font.
   */
  public static final int repeat = 0x7f0301e9;
  public static final int repeat_one = 0x7f0301ea;
  public static final int resizeTrigger = 0x7f0301ec;
  public static final int resizedPaddingAdjustmentBottom = 0x7f0301ee;
  public static final int resizedPaddingAdjustmentTop = 0x7f0301ef;
  public static final int resizedTextSize = 0x7f0301f0;
  public static final int reverseLayout = 0x7f0301f1;
  public static final int rewind = 0x7f0301f2;
  public static final int rowHeaderDescriptionStyle = 0x7f0301f5;
  public static final int rowHeaderDockStyle = 0x7f0301f6;
  public static final int rowHeaderStyle = 0x7f0301f7;
  public static final int rowHeight = 0x7f0301f8;
  public static final int rowHorizontalGridStyle = 0x7f0301f9;
  public static final int rowHoverCardDescriptionStyle = 0x7f0301fa;
  public static final int rowHoverCardTitleStyle = 0x7f0301fb;
  public static final int rowsVerticalGridStyle = 0x7f0301fc;
  /**
   * The five searchOrb values 0x205 to 0x209 are consecutive and in alphabetical order:
   * BrightColor, Color, Icon, IconColor, ViewStyle.
   */
  public static final int searchOrbBrightColor = 0x7f030205;
  public static final int searchOrbColor = 0x7f030206;
  public static final int searchOrbIcon = 0x7f030207;
  public static final int searchOrbIconColor = 0x7f030208;
  public static final int searchOrbViewStyle = 0x7f030209;
  public static final int sectionHeaderStyle = 0x7f03020b;
  public static final int selectedAnimationDelay = 0x7f030212;
  public static final int selectedAnimationDuration = 0x7f030213;
  public static final int shuffle = 0x7f03021d;
  public static final int skip_next = 0x7f030221;
  public static final int skip_previous = 0x7f030222;
  public static final int spanCount = 0x7f030223;
  public static final int stackFromEnd = 0x7f030229;
  public static final int statusBarBackground = 0x7f03022b;
  /**
   * The four thumb entries run 0x24f to 0x252 as thumb_down, thumb_down_outline, thumb_up,
   * thumb_up_outline, each shorter name directly below its _outline variant.
   */
  public static final int thumb_down = 0x7f03024f;
  public static final int thumb_down_outline = 0x7f030250;
  public static final int thumb_up = 0x7f030251;
  public static final int thumb_up_outline = 0x7f030252;
  /**
   * useCurrentTime (0x26e) is just above ttcIndex (0x26c), so ttcIndex's value fits the sorted
   * sequence ('t' before 'u') even though its line does not.
   */
  public static final int useCurrentTime = 0x7f03026e;
  /**
   * verticalMargin holds the highest value here, 0x7f030271, whose low half 0x271 is 625 in
   * decimal.
   */
  public static final int verticalMargin = 0x7f030271;
}

package app.segmentedcontrol

import e0.a_2

/**
 * Screen 級 Composable Lambda 單例，各以固定 key 包裝。
 */
object ScreenComposables {
  // 空白 scope 內容 Composable
  @JvmField val contentSlotLambda = a_2(-407384093, false, ContentSlotLambda)
  /**
   * All entries pass false as the second argument and each uses a distinct integer key.
   */
  @JvmField val scopedContentLambda = a_2(-1350375274, false, ScopedContentLambda)
  @JvmField val scopedSlotLambda = a_2(946818106, false, ScopedSlotLambda)

  // 圖示 Composable
  @JvmField val titleTextLambda = a_2(1578406328, false, TitleTextLambda)
  /**
   * Title, header and action share one string resource; body, description and action description
   * share another.
   */
  @JvmField val bodyTextLambda = a_2(798758113, false, BodyTextLambda)
  @JvmField val headerTextLambda = a_2(185785558, false, HeaderTextLambda)
  @JvmField val descriptionTextLambda = a_2(9001677, false, DescriptionTextLambda)
  @JvmField val actionTextLambda = a_2(1368014724, false, ActionTextLambda)
  @JvmField val actionDescriptionLambda = a_2(-140799813, false, ActionDescriptionLambda)
}

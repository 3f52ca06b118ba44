/*
 * Holds composable lambda instances, each built once by composableLambdaInstance from its own
 * fixed key, tracked set to false, and one lambda object from this package. @JvmField makes each a
 * plain static field with no getter.
 */
package app.segmentedcontrol

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Screen 級 Composable Lambda 單例，各以固定 key 包裝。
 */
object ScreenComposables {
  // 空白 scope 內容 Composable
  @JvmField val contentSlotLambda = composableLambdaInstance(-407384093, false, ContentSlotLambda)
  @JvmField val scopedContentLambda = composableLambdaInstance(-1350375274, false, ScopedContentLambda)
  @JvmField val scopedSlotLambda = composableLambdaInstance(946818106, false, ScopedSlotLambda)

  // 圖示 Composable
  @JvmField val titleTextLambda = composableLambdaInstance(1578406328, false, TitleTextLambda)
  /**
   * The body, description and action-description fields draw the same arrow icon, while the title,
   * header and action-text fields draw the info icon.
   */
  @JvmField val bodyTextLambda = composableLambdaInstance(798758113, false, BodyTextLambda)
  @JvmField val headerTextLambda = composableLambdaInstance(185785558, false, HeaderTextLambda)
  @JvmField val descriptionTextLambda = composableLambdaInstance(9001677, false, DescriptionTextLambda)
  @JvmField val actionTextLambda = composableLambdaInstance(1368014724, false, ActionTextLambda)
  @JvmField val actionDescriptionLambda = composableLambdaInstance(-140799813, false, ActionDescriptionLambda)
}

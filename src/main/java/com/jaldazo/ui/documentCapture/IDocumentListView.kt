/*
 * Marker view for the document list, adding nothing beyond the base view.
 */
package com.jaldazo.ui.documentCapture

import com.jaldazo.core.ui.base.IBaseView

interface IDocumentListView : IBaseView {
}

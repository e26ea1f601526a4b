// Stand-in for androidx.databinding.ViewDataBinding (Data Binding runtime, not served here). BRVAH's
// BaseViewHolder names it in getBinding(), which EventBus reads when a view holder registers; the app
// itself uses view binding only.
package androidx.databinding;

public abstract class ViewDataBinding {
}

// Stand-ins: appcompat's package-private AlertController parts as the decompiled AlertDialog.Builder.create copy
// (app/dispatch2/ObjectWrapper) uses them: TrackDialog (the dialog and its theme lookup), DialogController
// (AlertController), TrackTitle (AlertParams), ChoiceAdapter (the single-choice ArrayAdapter), ItemClickHandler (the
// list click listener), RecycleListView (AlertController.RecycleListView).
package compat

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog

open class RecycleListView(context: Context) : ListView(context)

class DialogController(val dialog: TrackDialog) {
    var customTitleView: View? = null
    var title: CharSequence? = null
    var titleView: TextView? = null
    var icon: Drawable? = null
    var iconView: ImageView? = null
    /**
     * These list layouts are fixed here, where appcompat's AlertController reads them from the
     * dialog theme.
     */
    var listLayout: Int = android.R.layout.select_dialog_item
    var singleChoiceItemLayout: Int = android.R.layout.select_dialog_singlechoice
    var listItemLayout: Int = android.R.layout.select_dialog_item
    var adapter: ListAdapter? = null
    var checkedItem: Int = -1
    var listView: ListView? = null
}

/**
 * The theme id reaches AppCompatDialog unresolved, where appcompat's AlertDialog first applies the
 * alertDialogTheme lookup.
 */
class TrackDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId) {
    val controller = DialogController(this)

    companion object {
        /** A given theme stays; 0 takes the theme's alertDialogTheme. */
        fun resolveTheme(context: Context, resid: Int): Int {
            if (resid ushr 24 and 0xFF >= 1) return resid
            val value = TypedValue()
            context.theme.resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true)
            return value.resourceId
        }
    }
}

class TrackTitle(val context: Context) {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    var customTitleView: View? = null
    var title: CharSequence? = null
    var icon: Drawable? = null
    var adapter: Any? = null
    var isSingleChoice = false
    var checkedItem = -1
    var onClickListener: DialogInterface.OnClickListener? = null
    var keyListener: DialogInterface.OnKeyListener? = null
}

/**
 * A null array gives an empty adapter here, where ArrayAdapter throws NullPointerException.
 */
class ChoiceAdapter(context: Context, resource: Int, textViewResourceId: Int, objects: Array<CharSequence>?) :
    ArrayAdapter<CharSequence>(context, resource, textViewResourceId, objects ?: emptyArray())

class ItemClickHandler(private val params: TrackTitle, private val controller: DialogController) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        params.onClickListener?.onClick(controller.dialog, position)
        if (!params.isSingleChoice) controller.dialog.dismiss()
    }
}

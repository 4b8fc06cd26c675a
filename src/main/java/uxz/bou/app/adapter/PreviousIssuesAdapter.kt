/*
 * Renders past LuckLoveListItem results as one text line per row, joining the user's nickname and
 * the gift name into a fixed sentence and tinting the phrase between them. Tapping a row hands its
 * position to the callback given at construction.
 */
package uxz.bou.app.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelsafen.extension.onClick
import uxz.bou.app.R
import uxz.bou.app.api.LuckLoveListItem

class PreviousIssuesAdapter(private val items: ArrayList<LuckLoveListItem>, val callback: (Int)-> Unit) :
    RecyclerView.Adapter<PreviousIssuesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_previous_issues, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val nickname = items[position].user?.nickname
        setColoredText(holder.textView, nickname, items[position].gift.gift_name)
        // The listener captures the position at bind time, so the callback receives the index this
        // row was bound with.
        holder.textView.onClick {
            callback(position)
        }
    }

    private fun setColoredText(textView: TextView?, nickname: String?, giftName: String?) {
        // The nickname leads the string, so its length marks where the fixed phrase starts; that
        // phrase, after one space, is seven characters long.
        val fullText = "$nickname 宣告成功，获得 $giftName"
        val spannable = SpannableString(fullText)
        // The colour span is applied only when nickname and the view's context are both non-null;
        // without a nickname the row is cleared.
        nickname?.let {
            val start = it.length
            // colours the 7 characters following the space after the nickname
            val end = start + 7
            val colorId = textView?.context?.let { ContextCompat.getColor(it, R.color.color_812175) }
            colorId?.let {
                val colorSpan = ForegroundColorSpan(it)
                // Both offsets are shifted by one to skip the space: for nickname "Ann" the span
                // runs from index 4 up to 11 exclusive, exactly the seven phrase characters,
                // leaving the nickname and gift name uncoloured.
                spannable.setSpan(colorSpan, start + 1, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView?.text = if (nickname == null) "" else spannable

    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById<TextView>(R.id.itemText)!!
    }
}

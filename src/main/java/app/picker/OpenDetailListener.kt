/*
 * Reads owner.context and owner.mode at click time rather than when the listener is built, so the
 * mode sent is the one the owner holds at that moment.
 */
package app.picker

import android.content.Intent
import android.view.View
import com.tallelio.melbenex.screen.detail.DetailActivity

/**
 * Every kind value runs the same code. Each one opens DetailActivity with groupKey (the "nameList"
 * extra) and the owner's mode.
 */
class OpenDetailListener(
    val owner: GroupedMediaAdapter,
    val groupKey: String,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // A fresh intent is built on each click, so extras from an earlier click never
                // carry over.
                val intent = Intent(owner.context, DetailActivity::class.java)
                intent.putExtra("nameList", groupKey)
                intent.putExtra("mediaType", owner.mode)
                owner.context.startActivity(intent)
                return
            }

            1 -> {
                val intent = Intent(owner.context, DetailActivity::class.java)
                intent.putExtra("nameList", groupKey)
                intent.putExtra("mediaType", owner.mode)
                owner.context.startActivity(intent)
                return
            }

            else -> {
                val intent = Intent(owner.context, DetailActivity::class.java)
                intent.putExtra("nameList", groupKey)
                intent.putExtra("mediaType", owner.mode)
                owner.context.startActivity(intent)
                return
            }
        }
    }
}

/*
 * Feeds an autocomplete dropdown from its own suggestions list rather than from ArrayAdapter's
 * storage: getCount and getItem both read suggestions, and updateSuggestions swaps in a new list
 * and refreshes. The filter does no matching; any non-null constraint returns the whole list, so
 * the dropdown shows whatever was last supplied.
 */
package app.moveservice

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable

class AddressSuggestionAdapter( context: Context?
) : ArrayAdapter<String>(context!!, android.R.layout.simple_dropdown_item_1line), Filterable {

    var suggestions = ArrayList<String>()

    fun updateSuggestions(data: ArrayList<String>) {
        suggestions = data
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return suggestions.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // With a null constraint the count stays 0, so publishResults invalidates the data
                // set.
                if (constraint != null) {
                    results.values = suggestions
                    results.count = suggestions.size
                }

                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getItem(position: Int): String {
        return suggestions[position]
    }

}

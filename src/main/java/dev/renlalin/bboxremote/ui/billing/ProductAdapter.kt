/*
 * Shows billing ProductDetails in a RecyclerView, one item_product_details row per product.
 * Callers replace the whole list through submitList, which redraws every row. For each row,
 * onBindViewHolder wires the action button to the ProductClickListener with that row's product,
 * then bind fills in the title, description and price.
 */
package dev.renlalin.bboxremote.ui.billing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.ProductDetails

import dev.renlalin.bboxremote.R

class ProductAdapter(private val onClickListener: ProductClickListener) : RecyclerView
.Adapter<ProductAdapter.ProductViewHolder>() {

    private var products: List<ProductDetails> = emptyList()

    // Returns null only for an empty list; otherwise it indexes directly, relying on position
    // staying below getItemCount.
    private fun getItem(position: Int): ProductDetails? = if (products.isEmpty()) {
        null
    } else {
        products[position]
    }

    inner class ProductViewHolder(itemView:View): RecyclerView.ViewHolder(itemView) {

        fun bind(item: ProductDetails?) {
            item?.let {
                var title = it.title
                // Drops everything from the first parenthesis on, so "Gold (Remote)" becomes "Gold
                // " with its trailing space kept.
                if (title.contains("(")) title = title.substring(0, title.indexOf("("))
                itemView.findViewById<AppCompatTextView>(R.id.detailText).text = title
                itemView.findViewById<AppCompatTextView>(R.id.titleText).text = it.description
                // The price comes from the first pricing phase of the first subscription offer; a
                // null offer list or phase list gives null, which is still passed to the format
                // string.
                val price = it.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                itemView.findViewById<AppCompatTextView>(R.id.subtitleText).text = itemView.resources.getString(R.string.product_price, price)
            }
        }

    }

    class ProductClickListener(private val clickListener: (productDetails: ProductDetails?) -> Unit) {
        fun onClick(productDetails: ProductDetails?) = clickListener(productDetails)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = getItem(position)
        // The listener is set again on every bind because holders are recycled, so each click
        // reports the product now bound at this position.
        holder.itemView.findViewById<AppCompatButton>(R.id.actionButton).setOnClickListener {
            onClickListener.onClick(product)
        }
        holder.bind(product)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_details, parent,false)
        return ProductViewHolder(view)
    }

    // The equality check skips the full redraw when an equal list is submitted again.
    internal fun submitList(list: List<ProductDetails>) {
        if(list != products) {
            products = list
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = products.size
}

/*
 * Resource lookups for a ViewHolder, each resolved through its itemView's context.
 */
package ai.homebase.auxiliary.extensions.android

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.getString(resource: Int): String = itemView.context.getString(resource)

/**
 * Resolves the color with the context's theme, so themed colors follow the current theme.
 */
fun RecyclerView.ViewHolder.getColor(resource: Int) =
    itemView.context.resources.getColor(resource, itemView.context.theme)

fun RecyclerView.ViewHolder.getDrawable(resource: Int) = itemView.context.getDrawable(resource)

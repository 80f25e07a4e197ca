package com.renbera.lengmou.function

/**
 * Second tool item click handler, behaving the same as ToolItemClickHandler
 */
class ToolItemClickHandlerAlt(
    private val fragment: ClassFragment
) : (ToolItem) -> Unit {

    override fun invoke(toolItem: ToolItem) {
        // Same delegation as ToolItemClickHandler, so both share onToolClick's behaviour.
        fragment.onToolClick(toolItem)
    }
}

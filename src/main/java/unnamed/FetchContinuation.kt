/*
 * Holds two suspend helpers. One loads an initial item into a reference before starting its
 * callbacks. The other applies a suggested selection range to a controller after the suggestion
 * returns.
 */
package unnamed

internal suspend fun loadAndFollow(
    ref: ItemRef,
    loader: ItemSource,
    retrieval: Retrieval,
    mode: Mode,
    pollingInterval: Long,
    sink: ResultSink,
) {
    val initialItem = loader.loadItem(retrieval, pollingInterval)
    // The value is set before runWith so both callbacks start from the loaded item.
    ref.value = initialItem
    ref.runWith(
        SyncCallback(loader, ref, mode, sink),
        OverrideCallback(loader, ref, retrieval, 3),
    )
}

internal suspend fun applySuggestedSelection(
    suggester: SelectionSuggester,
    text: String,
    range: Long,
    previousRange: PackedRange,
    controller: SelectionController,
    translator: OffsetTranslator,
) {
    val impl = suggester as SelectionSuggesterImpl
    // Only non-empty text with a non-collapsed range gets a suggestion
    val suggested = if (text.isNotEmpty() && !PackedRange.isCollapsed(range)) {
        val request = SuggestionRequest(range, null, impl, text)
        // This call suspends, so the controller may change before it returns.
        Coroutines.runWithContext(impl.context, ContextTask(impl, request, null, 5)) as PackedRange?
    } else {
        null
    }
    if (suggested != null) {
        val packed = suggested.packedValue
        // Start is stored in the upper 32 bits, end in the lower 32 bits
        val mapped = Ranges.pack(
            translator.toTransformed((packed shr 32).toInt()),
            translator.toTransformed((packed and 0xffffffffL).toInt())
        )
        // Text and translator are compared again so that a suggestion computed for stale content
        // is dropped, as is one equal to the previous range.
        if (!PackedRange.equalsPacked(mapped, previousRange) &&
            controller.currentValue().content.text == text &&
            translator === controller.offsetTranslator
        ) {
            controller.valueListener.accept(SelectionController.valueOf(controller.currentValue().content, mapped))
            controller.lastSuggestion = PackedRange(mapped)
        }
    }
}

package unnamed

/** One search's result: the feed's quotes, those shown (requested quote first), their pages and the page to show. */
data class QuoteListState(
    val quotes: List<Quote>,
    val registered: List<Quote>,
    val pages: PageIndex,
    val page: Int,
    val version: Int
)

package unnamed

/** Where quotes come from (QuoteRepository is one). */
interface QuoteSource

package unnamed

/** The support form's state: message, contact, topic, whether a report is being sent, and the last result. */
class ViewState(
    @JvmField val message: String,
    @JvmField val contact: String?,
    @JvmField val topic: SupportTopic?,
    @JvmField val sending: Boolean,
    @JvmField val result: Any?,
) {
    val category: SupportTopic? get() = topic
    val isSending: Boolean get() = sending

    /** A copy with the given values; a null message is an empty one. */
    fun copy(
        message: String? = this.message,
        contact: String? = this.contact,
        category: SupportTopic? = this.topic,
        isSending: Boolean = this.sending,
        result: Any? = this.result,
    ) = ViewState(message.orEmpty(), contact, category, isSending, result)
}

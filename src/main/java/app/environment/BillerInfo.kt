package app.environment

/**
 * The operating companies (brands) the app is built for. [code] is the opco segment of the API
 * paths, [billerId] the biller id the payment and wallet calls send, [domain] the brand's web
 * domain and [displayName] the name shown to users.
 */
enum class BillerInfo(
    @JvmField val code: String,
    @JvmField val billerId: String,
    @JvmField val domain: String,
    @JvmField val displayName: String
) {
    BGE("BGE", "BGE", "draratix-bge", "BGE"),
    COMED("COMED", "COMED", "draratix-comed", "ComEd"),
    PECO("PECO", "PECO", "draratix-peco", "PECO"),
    ACE("ACE", "ACE", "draratix-ace", "ACE"),
    DPL("DPL", "DPL", "draratix-dpl", "DPL"),
    PEPCO("PEPCO", "PEPCO", "draratix-pepco", "PEPCO")
}

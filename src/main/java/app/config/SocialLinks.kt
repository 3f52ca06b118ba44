package app.config

/**
 * The social networks the contact screen links to.
 */
enum class SocialLinks {
    facebook,
    twitter,
    youtube,
    linkedin,
    flickr,
    pinterest,
    instagram,
}

package domain.check

/**
 * What a domain serves; DomainChecker.checkDomainStatus picks its probe by ordinal:
 * Api posts /check-line/check, Image and Video fetch t.png, WebPage fetches index.html.
 */
enum class DomainType { Api, Image, Video, WebPage }

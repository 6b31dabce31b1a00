package service

/** App-wide service that the component injects into every activity. */
class GlobalService

package app.emoji

/** Holds the view model's sleep-timer listener, the same instance SleepTimer keeps. */
class EmojiCompatHolder(val listener: Any)

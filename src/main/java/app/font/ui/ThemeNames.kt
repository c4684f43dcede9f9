/*
 * Aliases create no new types, so ThemeMode here and ComposeLocals.ThemeMode are the same class
 * and their values compare equal.
 */
package app.font.ui

// The theme enums live in ComposeLocals (ComposeLocals.ThemeMode...); Kotlin callers name them
// app.font.ui.ThemeMode and so on.
typealias ThemeChoice = ComposeLocals.ThemeChoice
typealias ThemeMode = ComposeLocals.ThemeMode
typealias SurfaceStyle = ComposeLocals.SurfaceStyle
typealias LayoutStyle = ComposeLocals.LayoutStyle
typealias Orientation = ComposeLocals.Orientation

/*
 * Draws one tappable keyword chip as a Compose Text, converting the packed background colour and
 * the theme's text colour with color(). The modifier chain clips to a pill, paints the background,
 * makes the chip clickable and then pads the text.
 */
@file:JvmName("RowHelper")

package com.google.crypto.tink.shaded.protobuf

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.font.ui.JunColors
import app.playlist.color

/**
 * Home of RowHelper.composeFlowItem, which app.playlist.FlowRowItemsLambda calls for each keyword of
 * its FlowRow and which no file holds: written from that caller, one keyword chip on the colour it is
 * given, in the theme's text colour, that runs its action on a click while enabled.
 */
@Composable
fun composeFlowItem(text: String, background: Long, colors: JunColors, enabled: Boolean, onClick: () -> Unit) {
    // Order matters: clipping before background keeps the fill inside the pill
    // (RoundedCornerShape(50) rounds the ends fully), and clickable before padding makes the
    // padded area tappable too. When enabled is false the chip is still drawn but taps are
    // ignored.
    Text(
        text,
        color = colors.text.color(),
        fontSize = 13.sp,
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(background.color())
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

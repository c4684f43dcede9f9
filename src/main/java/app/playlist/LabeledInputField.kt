package app.playlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.font.ui.JunColors

/**
 * A text field the width of its parent: [hint] while it is empty, text in [colors], cursor and focused
 * border in [iconTint]; [lines] lines tall when [multiLine], else one line. The first commit's
 * ActionLambda3 is its restart lambda; no file holds its body.
 */
@Composable
fun LabeledInputField(
    value: String,
    valueChange: (String) -> Unit,
    hint: String,
    colors: JunColors,
    iconTint: Long = colors.primary,
    lines: Int = 1,
    multiLine: Boolean = false,
) {
    OutlinedTextField(
        value = value,
        onValueChange = valueChange,
        singleLine = !multiLine,
        minLines = if (multiLine) lines else 1,
        placeholder = { Text(hint, color = colors.subText.color()) },
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = colors.text.color(),
            unfocusedTextColor = colors.text.color(),
            cursorColor = iconTint.color(),
            focusedBorderColor = iconTint.color(),
            unfocusedBorderColor = colors.subText.color().copy(alpha = 0.4f),
        ),
        modifier = Modifier.fillMaxWidth(),
    )
}

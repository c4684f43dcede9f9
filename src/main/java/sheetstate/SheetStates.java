package sheetstate; public class SheetStates { public static androidx.compose.material3.SheetState rememberSheetState(androidx.compose.runtime.Composer c){return null;} }

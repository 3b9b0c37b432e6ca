/*
 * Renders one status row inside a column scope: a rounded tile showing the count, a weighted
 * column with label and detail text, a status chip built from title and status, and a trailing
 * chevron icon. The composable body is the invoke method of a Function3 taking the scope, the
 * Composer and change flags, so a caller runs an instance as column content. Each layout node is
 * opened with startNode, given its measure policy, locals, key hash and modifier, then closed with
 * end(true), and these calls must nest in matching order. The chevron vector is built on first use
 * and kept in a shared static slot for later compositions.
 */
package app.ui.status;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.icons.BuiltIcons;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposablesKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import material.MaterialTypography;
import material.TextKt;
import material.ThemeColors;
import material.ThemeLocals;
import material.TypographyLocal;

import androidx.compose.runtime.Applier;
import runtime.ComposeNodeKt;
import runtime.Composer;
import runtime.CompositionLocalKey;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.ui.settings.ComposeElementsKt;
import app.ui.theme.MaterialColors;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function3;

import graphics.Colors;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import androidx.compose.foundation.layout.ColumnScope;


import shape.RoundedCorners;

import kotlin.text.StringsKt;

import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;
import androidx.compose.ui.graphics.vector.PathNode;

public final class StatusCard implements Function3 {
    public final String title;
    public final Status status;
    public final int count;
    public final String label;
    public final String detail;

    /**
     * Stores the five values as given, with no checks; the strings are handed on unchanged to the
     * text and chip calls in invoke.
     */
    public StatusCard(String title, Status status, int count, String label, String detail) {
        this.title = title;
        this.status = status;
        this.count = count;
        this.label = label;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object intObj) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) intObj).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$LsfgCard");

        // When the masked flags equal 16 and the composer allows skipping, the whole group is
        // skipped and its earlier output is kept; for example changed 16 gives 16 & 17 = 16 and
        // skips, while 17 or 0 falls through and recomposes.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
        Modifier modifier = Modifier.Companion;

        // Outer row lays its children out from the start and centers them vertically; the
        // constructor and key-hash setter fetched here are reused for the box and column nodes
        // below.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 0x30);
        int compoundKey = composer.compoundKeyHash;
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier factory = ComposedModifierKt.materializeModifier(composer, modifier);

        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // A node is started only when the applier is an Applier; otherwise invalidApplier is
        // called and no node is opened.
        if (!(composer.applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();

        // On first composition a new node is created, while on recomposition the node already at
        // this slot is reused, so the start and end calls must come in the same order on every
        // pass.
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }

        ComposeNodeKt.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        ComposeNodeKt.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);

        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when the remembered value differs, so a
        // recomposition with a stable key skips this write.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
            ComposeNodeKt.setCompositeKeyHash(compoundKey, composer, compoundKey, setCompositeKeyHash);
        }

        ComposeNodeKt.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), factory);

        // Count tile is sized 40, then clipped to rounded corners of radius 12, then filled with
        // the theme surface color; because the background comes after the clip, the fill follows
        // the rounded shape.
        Modifier size = layout.LayoutModifiers.size(modifier, 40);
        Modifier clipped = ClipKt.clip(size, RoundedCorners.rounded(12f));

        CompositionLocalKey colorsKey = ThemeLocals.local;
        Modifier background = modifiers.FoundationModifiers.background(
            clipped,
            ((ThemeColors) composer.consume(colorsKey)).surface,
            RectangleShapeKt.getRectangleShape()

        );

        // Box policy centers the count text inside the tile.
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);

        int boxKey = composer.compoundKeyHash;
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxFactory = ComposedModifierKt.materializeModifier(composer, background);

        if (!(composer.applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();

        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }

        ComposeNodeKt.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
        ComposeNodeKt.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocalMap);

        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
            ComposeNodeKt.setCompositeKeyHash(boxKey, composer, boxKey, setCompositeKeyHash);
        }

        ComposeNodeKt.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), boxFactory);

        // The count is padded with spaces to two characters.
        String countText = StringsKt.padStart(String.valueOf(count), 2, ' ');
        CompositionLocalKey typoKey = TypographyLocal.local;

        MaterialTypography typo = (MaterialTypography) composer.consume(typoKey);
        // Count text is drawn in titleMedium with semibold weight and the primary color; for
        // example count 7 becomes " 7", while 123 stays "123" because padStart never truncates.
        TextStyle countStyle = material.Material.copyWeight(typo.titleMedium, FontWeight.Companion.getSemiBold());

        TextKt.text(
            countText,
            null,
            MaterialColors.primary,
            0,
            null,
            null,
            null,
            0,
            null,
            null,
            0,
            0,
            false,
            0,
            0,
            null,
            countStyle,
            composer,
            0x180, 0, 0xFFFA
        );

        // Closes the box node opened above, so the spacer and column that follow are emitted as
        // siblings in the row.
        composer.end(true);

        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.size(modifier, 14), composer, 0);

        // Weight 1 with fill set lets the text column take all row width left over after the
        // fixed-size tile, spacers, chip and icon.
        Modifier weighted = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
            Arrangement.INSTANCE.getTop(),
            Alignment.Companion.getStart(),
            composer,
            0
        );

        int colKey = composer.compoundKeyHash;
        CompositionLocalMap colLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier colFactory = ComposedModifierKt.materializeModifier(composer, weighted);

        if (!(composer.applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startNode();

        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }

        ComposeNodeKt.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
        ComposeNodeKt.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), colLocalMap);

        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), colKey)) {
            ComposeNodeKt.setCompositeKeyHash(colKey, composer, colKey, setCompositeKeyHash);
        }

        ComposeNodeKt.set(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), colFactory);

        MaterialTypography typo2 = (MaterialTypography) composer.consume(typoKey);
        TextStyle subtitle = typo2.titleMedium;
        // Label uses titleMedium in onSurface; the detail below it uses bodySmall in
        // onSurfaceVariant, with a spacer of height 2 between them.
        long textPrimary = ((ThemeColors) composer.consume(colorsKey)).onSurface;

        TextKt.text(label, null, textPrimary, 0, null, null, null, 0,
            null, null, 0, 0, false, 0, 0, null, subtitle,
            composer, 0, 0, 0xFFFA);

        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.height(
            modifier, 2), composer, 0);

        MaterialTypography typo3 = (MaterialTypography) composer.consume(typoKey);
        TextStyle body = typo3.bodySmall;
        long textSecondary = ((ThemeColors) composer.consume(colorsKey)).onSurfaceVariant;

        TextKt.text(detail, null, textSecondary, 0, null, null, null, 0,
            null, null, 0, 0, false, 0, 0, null, body,
            composer, 0, 0, 0xFFFA);

        // Closes the text column so the following spacer, chip and icon become children of the row
        // again.
        composer.end(true);

        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.size(
            modifier, 12), composer, 0);

        // The title field is used only here, together with the status, to draw the chip; it is not
        // shown as row text.
        ComposeElementsKt.statusChip(title, status, null, composer, 0);

        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.LayoutModifiers.size(
            modifier, 8), composer, 0);

        // Build the chevron icon once and cache it
        ImageVector chevronRight = BuiltIcons.chevronRight;
        // The vector uses a 24 by 24 viewport and is stored in BuiltIcons, so later compositions
        // skip this block while that slot is non-null.
        if (chevronRight == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder(
                "Filled.ChevronRight",
                24.0f, 24.0f, 24.0f, 24.0f,
                0, 0, false, 0x60
            );

            int fillType = ImageVectorDefaults.defaultFillType;

            SolidColor brush = Colors.solidColor(Colors.black);

            ArrayList pathData = new ArrayList(32);
            // Path traced: (10,6) to (8.59,7.41) to (13.17,12), then relative (-4.58,4.59) reaches
            // (8.59,16.59), then (10,18), relative (6,-6) reaches (16,12), and close returns to
            // (10,6).
            pathData.add(new PathNode.MoveTo(10.0f, 6.0f));
            pathData.add(new PathNode.LineTo(8.59f, 7.41f));
            pathData.add(new PathNode.LineTo(13.17f, 12.0f));
            pathData.add(new PathNode.RelativeLineTo(-4.58f, 4.59f));
            pathData.add(new PathNode.LineTo(10.0f, 18.0f));
            pathData.add(new PathNode.RelativeLineTo(6.0f, -6.0f));
            pathData.add(PathNode.Close.INSTANCE);

            ImageVectorBuilder.addPath(
                builder,
                pathData,
                brush
            );

            chevronRight = builder.build();
            BuiltIcons.chevronRight = chevronRight;
        }

        // Reads the same theme colors local as colorsKey; the chevron is drawn at size 18 and
        // tinted onSurfaceVariant.
        CompositionLocalKey secondaryKey = ThemeLocals.local;
        ThemeColors tc = (ThemeColors) composer.consume(secondaryKey);
        long tint = tc.onSurfaceVariant;

        Modifier iconMod = layout.LayoutModifiers.size(
            modifier, 18);

        material.Material3.Icon(chevronRight, null, iconMod, tint,
            composer, 0x1B0, 0);

        // Closes the outer row node opened at the top of invoke; Unit is returned as the Function3
        // result.
        composer.end(true);
        return Unit.INSTANCE;
    }
}

/*
 * Shows a circular user avatar as either a loaded image or up to two initials, with an optional
 * edit icon. The constructor inflates the layout, caches its child views and, when XML attributes
 * exist, reads the edit-icon visibility and the initials text size. Callers then use one of the
 * setup overloads. The string overload hides both views and shows an image when it gets a usable
 * URL, otherwise initials. The bitmap overload always shows the image. Images are loaded through
 * Glide with a circle crop.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class HBCUserAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * These generic placeholder URLs are treated as no URL in setup, so initials show instead of
     * the placeholder picture.
     */
    private val AVOID_DEFAULT_AVATAR = "https://homebaseimage.azureedge.net/files/default_avatar.png"
    private val AVOID_DEFAULT_AVATAR_ADMIN = "https://homebaseimage.azureedge.net/files/default_admin_avatar.png"
    private val defaultInitial = "HB"

    private lateinit var ivAvatarSingle: ImageView
    private lateinit var tvSingleInitial: TextView
    private lateinit var ivEditIcon: ImageView

    init {
        // The layout is inflated with attachToRoot false and added by hand, so the child views can
        // be looked up from the returned root.
        LayoutInflater.from(context).inflate(R.layout.cv_hbc_user_avatar, this, false).also {
            addView(it)
            ivAvatarSingle = it.findViewById(R.id.ivAvatarSingle)
            tvSingleInitial = it.findViewById(R.id.tvSingleInitial)
            ivEditIcon = it.findViewById(R.id.ivEditIcon)
        }

        attrs?.let { init(it) }
    }

    private fun init(attrs: AttributeSet) {

        val a = context.obtainStyledAttributes(attrs, R.styleable.HBCUserAvatar)

        if (a.getBoolean(R.styleable.HBCUserAvatar_hbcEditVisible, false)) {
            ivEditIcon.visible()
        } else {
            ivEditIcon.gone()
        }
        // Called with no arguments, setup shows the default initials and resets the text size to
        // its default dimension. The attribute size therefore has to be applied after this call,
        // or it would be overwritten.
        setup()
        var textSize = a.getDimension(
            R.styleable.HBCUserAvatar_hbcTextSize,
            resources.getDimension(ai.homebase.essential.R.dimen.text_size_28sp)
        )
        tvSingleInitial.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        a.recycle()
    }

    fun setup(
        initials: String? = null,
        avatarUrl: String? = null,
        dimenTextSize: Int = ai.homebase.essential.R.dimen.text_size_28sp
    ) {
        // Both views go invisible first, so only the branch chosen below becomes visible. A usable
        // URL wins over initials, so with both given only the image appears.
        ivAvatarSingle.visibility = View.INVISIBLE
        tvSingleInitial.visibility = View.INVISIBLE
        // dimenTextSize is a dimension resource id
        tvSingleInitial.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenTextSize))
        var imageUrl = avatarUrl
        if (imageUrl == AVOID_DEFAULT_AVATAR || imageUrl == AVOID_DEFAULT_AVATAR_ADMIN) {
            imageUrl = null
        }

        // With neither a URL nor initials, the two-letter default is used. getInitials returns it
        // unchanged because its length is at most 2.
        if (imageUrl == null && initials == null) {
            showSingleInitial(getInitials(defaultInitial))
        } else if (imageUrl == null && initials != null) {
            showSingleInitial(getInitials(initials))
        } else if (imageUrl != null) {
            showSingleImage(imageUrl)
        }
    }

    fun setup(
        bitmap: Bitmap
    ) {
        // Unlike the string overload, this one leaves the initials text size as it was.
        tvSingleInitial.visibility = View.INVISIBLE
        ivAvatarSingle.visibility = View.VISIBLE
        Glide.with(context)
            .load(bitmap)
            .apply(RequestOptions.circleCropTransform())
            .into(ivAvatarSingle)
    }

    private fun showSingleInitial(init: String) {
        tvSingleInitial.visible()
        tvSingleInitial.text = init
    }

    private fun showSingleImage(url: String) {
        ivAvatarSingle.visible()
        setSingleImage(url)
    }

    private fun setSingleImage(url: String) {
        Glide.with(context)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .into(ivAvatarSingle)
    }

    /**
     * Names of up to two characters and single-word names are returned as passed, untrimmed.
     * Otherwise the first letters of the first and last space-separated words are joined, so
     * "first middle last" gives "fl".
     */
    private fun getInitials(name: String): String {
        if (name.length <= 2) {
            return name
        }
        val splitName = name.trim().split(" ")

        // if only one word is used to define the username
        if (splitName.size == 1) {
            return name
        }

        var initials = ""
        initials += splitName.first()[0]
        initials += splitName.last()[0]

        return initials
    }
}
